/*
 * Carries a listener count for one content id across processes as a Parcelable. writeToParcel
 * writes the id and then the count, and the Parcel constructor reads them back in that same order,
 * so both must change together.
 */
package app.galdemex.audioplayer.playback.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class LiveListenersCountMessage implements Parcelable {


    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<LiveListenersCountMessage> CREATOR = new Creator<LiveListenersCountMessage>() {
        @Override
        public LiveListenersCountMessage createFromParcel(Parcel in) {
            return new LiveListenersCountMessage(in);
        }

        @Override
        public LiveListenersCountMessage[] newArray(int size) {
            return new LiveListenersCountMessage[size];
        }
    };
    public static final String TAG = "LiveListenersCountMessage";
    private int count;
    private String contentId;

    public LiveListenersCountMessage() {
    }

    protected LiveListenersCountMessage(Parcel in) {
        contentId = in.readString();
        // A null id read from the parcel becomes an empty string; the other constructors and
        // setContentId keep null as given.
        contentId = contentId == null ? "" : contentId;
        count = in.readInt();
    }

    public LiveListenersCountMessage(String contentId, int listenerCount) {
        this.contentId = contentId;
        count = listenerCount;
    }

    public String getContentId() {
        return contentId;
    }

    public int getCount() {
        return count;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeInt(count);
    }
}
