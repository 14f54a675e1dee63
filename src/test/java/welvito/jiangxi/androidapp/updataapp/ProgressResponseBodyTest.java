package welvito.jiangxi.androidapp.updataapp;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProgressResponseBodyTest {

    @Test
    public void everyReadPostsItsProgressToTheBus() throws Exception {
        byte[] download = new byte[20000];
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/app.apk").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/octet-stream"), download))
                .build();
        List<ProgressInfo> events = new ArrayList<>();
        Subscription subscription = RxBus.getInstance().toObservable(ProgressInfo.class).subscribe(events::add);
        RxBus.getInstance().post("not progress");

        assertEquals(download.length, new ProgressResponseBody(response).source().readByteArray().length);
        subscription.unsubscribe();

        assertTrue(events.size() > 1);
        long previous = 0;
        for (ProgressInfo event : events) {
            assertEquals(download.length, event.getTotal());
            assertTrue(event.getProgress() >= previous);
            previous = event.getProgress();
        }
        assertEquals(download.length, previous);
    }
}
