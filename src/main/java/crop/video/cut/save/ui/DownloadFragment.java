/*
 * Fragment that shows the saved videos in a four-column grid with a banner ad below. The adapter
 * is given StartApplication.videoList itself, so items added by the crop flow or removed from the
 * popup menu appear once the adapter is notified. That happens on creation, when the fragment
 * becomes visible and when it is unhidden. The banner is built in code and requested only when
 * AdConfig.downloadBannerOpen is 1.
 */
package crop.video.cut.save.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.core.AdConfig;
import app.ui.MediaItem;

import crop.video.cut.save.StartApplication;

import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends Fragment {

    public RecyclerView packRecyclerView;
    public static String TAG = "test";
    public String mParam1;
    public String mParam2;

    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public List<MediaItem> mData = new ArrayList<>();
    public DownloadAdapter mAdapter;
    public LinearLayout adView;

    public DownloadFragment() {
    }

    /**
     * Factory method: the two strings travel in the arguments bundle and are read back in
     * onCreate, so they survive the fragment being recreated.
     */
    public static DownloadFragment newInstance(String param1, String param2) {
        DownloadFragment fragment = new DownloadFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427387, container, false);
        packRecyclerView = view.findViewById(2131231207);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);

        packRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new DownloadAdapter();
        mAdapter.setFramentObj(this);
        mAdapter.setData(StartApplication.videoList, getContext());
        packRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        adView = view.findViewById(2131230789);
        // The AdView is created in code and added to the container inflated with the ad id. Its
        // size and unit id are set before any load, because loadAd needs both.
        AdView adViewG = new AdView(getContext());
        adView.addView(adViewG);
        adViewG.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        adViewG.setAdSize(AdSize.BANNER);
        adViewG.setAdUnitId(AdConfig.bannerUnitId);
        if(AdConfig.downloadBannerOpen==1) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice(AdConfig.appKey);
            AdRequest adRequest = builder.build();
            adViewG.loadAd(adRequest);
        }

        return view;
    }

    /*
   Catch When frame is show on screen
    */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        // Refreshes the grid each time the fragment becomes visible, so videos saved while it was
        // off screen show up. Before onCreateView there is no grid yet.
        super.setUserVisibleHint(isFragmentVisible_);

        if (isFragmentVisible_ && mAdapter != null) {

            mAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Refreshes the grid when the fragment is shown again after being hidden.
        if(!hidden) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
