/*
 * Pair of byte counts that ProgressResponseBody posts: the expected total length and the bytes
 * read so far.
 */
package welvito.jiangxi.androidapp.updataapp;

public class ProgressInfo{
    long total;
    long progress;

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    public ProgressInfo(long total, long progress) {
        this.total = total;
        this.progress = progress;
    }
}
