// Stand-in for androidx.databinding.library.R (data binding runtime, not served here): id.dataBinding is the
// view tag key a root holds its binding under.
package androidx.databinding.library;

public class R {
    public static class id {
        public static final int dataBinding = com.pribelio.videomaker.friendshipvideomaker.R.id.dataBinding;
    }
}
