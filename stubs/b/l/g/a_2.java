// Stand-in for the data binding library's R: dataBinding is the view tag key a root holds its binding under.
package b.l.g;

import com.pribelio.videomaker.friendshipvideomaker.R;

public class a_2 {
    public static final int dataBinding = R.id.dataBinding;
}
