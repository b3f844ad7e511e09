/*
 * Loads the preordered-ride list for a view in two steps. It first pushes the locally stored rides
 * to the view, then runs the list interactor. On success it pushes the fresh list and replaces the
 * local store with it. setView must run before getPreorderList, because both pushes go through the
 * view field.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.preorder;

import com.zalvinia.ent.onetaxi.core.executor.common.preorder.ListPreordersInteractor;
import com.zalvinia.ent.onetaxi.core.realm.preorder.service.PreorderRideRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;

import java.util.List;

import javax.inject.Inject;

public class PreordersPresenter {

    private ListPreordersInteractor listPreordersInteractor;
    private PreorderRideRealmService preorderRideRealmService;
    private View view;

    public void setView(View view) {
        this.view = view;
    }

    public interface View {
        void updatePreordersList(List<PreorderedRide> result);
    }

    @Inject
    PreordersPresenter(ListPreordersInteractor listPreordersInteractor,
                       PreorderRideRealmService preorderRideRealmService) {
        this.listPreordersInteractor = listPreordersInteractor;
        this.preorderRideRealmService = preorderRideRealmService;
    }

    /**
     * Showing the stored rides first gives the view content before the request finishes. On
     * success the view gets the result, then delete clears the stored rides before addOrUpdateList
     * writes the new ones, so rides missing from the response do not remain in the store.
     */
    public void getPreorderList() {
        view.updatePreordersList(preorderRideRealmService.findAll());
        listPreordersInteractor.execute(new ListPreordersInteractor.Callback() {
            @Override
            public void onGetPreorderListSuccess(List<PreorderedRide> result) {
                view.updatePreordersList(result);
                preorderRideRealmService.delete();
                preorderRideRealmService.addOrUpdateList(result);

            }

            @Override
            public void onResponseError(RestResponseError error) {

            }
        });
    }
}
