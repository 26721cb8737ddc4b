package com.quavolix.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavolix.cn.app.Injection;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.data.http.Response;
import com.quavolix.cn.request.FindRecommendListRq;
import com.quavolix.cn.request.user.FindUserInfoRq;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

/** The data layer every job uses: paged requests through the repository, and the server's refusals. */
public class DataLayerTest extends AppTest {

    /** Subscribes as the view models do (Retrofit calls on the subscribing thread here). */
    private static JsonResponse[] send(Observable<Response> observable, List<Integer> errors) {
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
    public void recommendedPicturesComePageByPage() throws Exception {
        Set<String> ids = new HashSet<>();
        int[] sizes = new int[2];
        for (int page = 1; page <= 2; page++) {
            FindRecommendListRq rq = new FindRecommendListRq();
            rq.setPagesize(page);
            List<Integer> errors = new ArrayList<>();
            JsonResponse response = send(Injection.provideRepository().get(rq), errors)[0];
            assertTrue(response.isSucceed() && errors.isEmpty());
            for (PictureListInfo.DataBean picture : response.getBean(PictureListInfo.class, true).data) {
                ids.add(picture.id);
                sizes[page - 1]++;
            }
        }
        int seeded = api("appHome/selectHomeRecommendedPicture", null, "pagerows", "1000").getAsJsonArray("data").size();
        assertEquals(20, sizes[0]);
        assertEquals(seeded - 20, sizes[1]);
        assertEquals(seeded, ids.size());
    }

    @Test
    public void aRefusedRequestReachesTheErrorPath() {
        List<Integer> errors = new ArrayList<>();
        JsonResponse response = send(Injection.provideRepository().get(new FindUserInfoRq()), errors)[0];
        assertTrue(!response.isSucceed() && !response.getMsg().isEmpty());
        assertEquals(1, errors.size());
    }
}
