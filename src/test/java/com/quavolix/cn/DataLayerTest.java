/*
 * Checks that a server refusal passes through the repository and JsonHandleSubscriber to the error
 * callback. send subscribes, returns the answer in a one-slot array and collects each error code
 * into the caller's list.
 */
package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavolix.cn.app.Injection;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.data.http.Response;
import com.quavolix.cn.request.user.FindUserInfoRq;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The data layer every job uses: the server's refusals reach the error path. */
public class DataLayerTest extends AppTest {

    /** Subscribes as the view models do (Retrofit calls on the subscribing thread here). */
    private static JsonResponse[] send(Observable<Response> observable, List<Integer> errors) {
        // A one-element array lets the anonymous subscriber store the answer, since a local it
        // captures must be effectively final; the slot stays null if onSucceed is never called.
        JsonResponse[] answer = new JsonResponse[1];
        observable.subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse response) {
                answer[0] = response;
            }

            @Override
            public void onDefinedError(int code) {
                errors.add(code);
            }
        });
        return answer;
    }

    @Test
    public void aRefusedRequestReachesTheErrorPath() {
        List<Integer> errors = new ArrayList<>();
        // No login precedes this request; the test expects the refused response in onSucceed and
        // exactly one code in onDefinedError.
        JsonResponse response = send(Injection.provideRepository().get(new FindUserInfoRq()), errors)[0];
        assertTrue(!response.isSucceed() && !response.getMsg().isEmpty());
        assertEquals(1, errors.size());
    }
}
