package com.zalvinia.ent.onetaxi.core.rest.api.infoItem;

import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * This call sends no Authorization header.
 */
public interface InfoItemRestAPI {

    /**
     * Get list of information about app depending on type of information.
     *
     * @param type of information
     * @return list of information
     */
    @GET("info-item/list/{type}")
    Call<List<InfoItem>> getInfoItemList(@Path("type") int type);
}
