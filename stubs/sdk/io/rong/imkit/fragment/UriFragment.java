// Stand-in for the Rong IM kit (not served by any registry): a fragment configured by a Uri.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class UriFragment extends Fragment {

    public void setUri(Uri uri) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        args.putParcelable("RongUri", uri);
        setArguments(args);
    }

    public Uri getUri() {
        return getArguments() == null ? null : (Uri) getArguments().getParcelable("RongUri");
    }
}
