/*
 * Wraps an OkHttp response body so that reading it reports progress. contentType and contentLength
 * delegate to the wrapped body. Each call to source() returns a new forwarding stream whose
 * counter starts at zero, and after every read it posts a ProgressInfo to the RxBus singleton.
 */
package welvito.jiangxi.androidapp.updataapp;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
    Response response;

    public ProgressResponseBody(Response originalResponse) {
        this.response = originalResponse;
    }

    @Override
    public MediaType contentType() {
        return response.body().contentType();
    }

    @Override
    public long contentLength() {
        return response.body().contentLength();
    }

    @Override
    public BufferedSource source() {
        return Okio.buffer(new ForwardingSource(response.body().source()) {
            long totalRead = 0;//保存总共读取了多少个字节数

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);//调用原生方法拿到读取的字节数
                // A read returns -1 at the end of the stream; adding zero then keeps the total
                // right, though one last event is still posted.
                totalRead += bytesRead != -1 ? bytesRead : 0;
                RxBus.getInstance().post(new ProgressInfo(contentLength(), totalRead));//将下载进度信息丢到rxbus中
                return bytesRead;
            }
        });
    }

}
