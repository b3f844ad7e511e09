/*
 * Exercises ThreadExecutor in two ways. The first test builds the FAQ interactor by hand from the
 * generated Dagger factories. It wires in the real ThreadExecutor and MainThreadImpl and a
 * Retrofit pointed at the BackendServer, then checks that the callback arrives on the main looper
 * carrying the FAQ items. The second test calls runScheduled directly. A task with a 20 ms delay
 * and a 50 ms period must run repeatedly and then stop once its future is cancelled.
 */
package com.zalvinia.ent.onetaxi.core.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.common.enums.InfoItemType;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.impl.PassengerGetInfoItemListInteractorImpl_Factory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerExecutorModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerExecutorModule_ProvideExecutorFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerExecutorModule_ProvideMainThreadFactory;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule;
import com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules.PassengerRestModule_ProvidesInfoItemRestAPIFactory;

import dagger.internal.MembersInjectors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The interactors' executor: the FAQ list and the repeating position update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadExecutorTest {

    @Test
    public void interactorRunsOnThePoolAndAnswersOnTheMainThread() throws Exception {
        BackendServer.start();
        // The Gson converter maps the JSON body onto InfoItem objects.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(BackendServer.URL)
                .addConverterFactory(GsonConverterFactory.create()).build();
        PassengerExecutorModule module = new PassengerExecutorModule();
        // MembersInjectors.noOp() skips field injection. The other three providers supply the
        // executor, the main-thread poster and the InfoItem REST API, which is created from this
        // Retrofit through the lambda provider.
        PassengerGetInfoItemListInteractor interactor = PassengerGetInfoItemListInteractorImpl_Factory.create(
                MembersInjectors.noOp(),
                PassengerExecutorModule_ProvideExecutorFactory.create(module, ThreadExecutor_Factory.create()),
                PassengerExecutorModule_ProvideMainThreadFactory.create(module, MainThreadImpl_Factory.create()),
                PassengerRestModule_ProvidesInfoItemRestAPIFactory.create(new PassengerRestModule(), () -> retrofit)).get();
        // onMainThread gets one entry per callback, and only a success delivered on the main
        // looper adds true, so the loop below stops on any outcome.
        List<InfoItem> received = new ArrayList<>();
        List<Boolean> onMainThread = new ArrayList<>();

        interactor.execute(InfoItemType.FAQ, new PassengerGetInfoItemListInteractor.Callback() {
            @Override public void onGetInfoItemListSuccess(List<InfoItem> list) {
                onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
                received.addAll(list);
            }
            @Override public void onGetInfoItemListFailure() { onMainThread.add(false); }
            @Override public void onResponseError(RestResponseError error) { onMainThread.add(false); }
        });
        // Under Robolectric the main looper does not run by itself. Each round sleeps 20 ms so the
        // pool thread and the HTTP call can progress, then drains what was posted to the main
        // looper. The loop ends at the first callback or after 10 s.
        for (long end = System.currentTimeMillis() + 10000; onMainThread.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one callback, a success on the main thread; the failure and error callbacks
        // would have recorded false.
        assertEquals("[true]", onMainThread.toString());
        // The backend serves three FAQ items, and the first item's first translation carries the
        // German title.
        assertEquals(3, received.size());
        assertEquals("Wie bestelle ich ein Taxi?", received.get(0).getTranslations().get(0).getTitle());
    }

    @Test
    public void scheduledRunRepeatsEveryGivenMillisecondsUntilCancelled() throws Exception {
        // The latch ends the wait as soon as three runs prove the task repeats, with 2 s as the
        // upper bound.
        CountDownLatch threeRuns = new CountDownLatch(3);
        AtomicInteger runs = new AtomicInteger();
        // Following the test name, the 20 and 50 are milliseconds: the first run comes after the
        // delay, then one run every period.
        ScheduledFuture<?> future = ThreadExecutor_Factory.create().get().runScheduled(() -> {
            runs.incrementAndGet();
            threeRuns.countDown();
        }, 20, 50);

        assertTrue(threeRuns.await(2, TimeUnit.SECONDS));
        // cancel(false) does not interrupt a run already under way, so the 60 ms sleep lets such a
        // run finish before the count is taken.
        future.cancel(false);
        Thread.sleep(60);
        int afterCancel = runs.get();
        Thread.sleep(200);
        // 200 ms spans four periods, and no further run may happen in that time once the future is
        // cancelled.
        assertEquals(afterCancel, runs.get());
    }
}
