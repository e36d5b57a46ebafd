/*
 * Home screen fragment that starts the video flows and holds a native ad slot. Its two buttons
 * lead to two sources: SelectVideoActivity (request 200) or the system picker through pickVideo
 * (request 600). Both results end in VideoCropActivity under request 300, and that result is
 * appended to StartApplication.videoList and saved as JSON under "videolist". The click listeners
 * reach the fragment through the static launchSelectVideo and the public pickVideo.
 * NativeAdLoadedListener reads adTemplate through getAdTemplate, so that field is set in
 * onCreateView before the ad load starts.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;

import crop.video.cut.save.MainActivity;
import crop.video.cut.save.StartApplication;
import crop.video.cut.save.ui.SelectVideoActivity;

import app.core.AdConfig;
import app.core.Prefs;
import app.core.RateHelper;

import java.util.HashMap;

import net.vrgsoft.videcrop.VideoCropActivity;

public class VideoHomeFragment extends Fragment {

    public VideoHomeFragment() {
    }

    public LinearLayout selectVideoButton;
    public LinearLayout pickVideoButton;
    public TemplateView adTemplate;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("video1 fragment", new StringBuilder().append("video==: =").append(resultCode == Activity.RESULT_OK).append(" request code:").append(requestCode).append(" resultCode:").append(resultCode).toString());
        // Request 200 is SelectVideoActivity's result. Its "filepath" extra, set by
        // returnVideoPath there, goes to the crop screen, and the crop result comes back as
        // request 300.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            startActivityForResult(VideoCropActivity.a(getContext(), data.getStringExtra("filepath"), ""), 300, null);
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            ((MainActivity) getActivity()).updateBadges("New");
            // Request 300 is the crop result. The new item takes its path from the "filePath"
            // extra and its title from "title", and then the whole list is serialized again and
            // stored, so the saved list includes the new entry.
            MediaItem videoItem = new MediaItem();
            videoItem.firstValue = data.getStringExtra("filePath");
            videoItem.secondValue = data.getStringExtra("title");
            StartApplication.videoList.add(videoItem);
            Prefs.putString("videolist", JSON.toJSONString(StartApplication.videoList));

        } else if (requestCode == 600 && resultCode == Activity.RESULT_OK) {
            // Request 600 is the system picker result. RateHelper.readMediaInfo resolves the
            // returned URI. When no "path" entry comes back, a toast is shown and the crop screen
            // is not opened.
            Uri uri;
            HashMap<String, String> readMediaInfo = new HashMap<>();
            if (Build.VERSION.SDK_INT >= 24) {
                uri = data.getData();
            } else {
                uri = data.getData();
            }
            readMediaInfo = RateHelper.readMediaInfo(getContext(), uri);
            Log.d("video=", data.getData().toString());

            if (readMediaInfo.get("path") == null) {
                RateHelper.showToast(getContext(), getString(2131689504));
            } else {
                startActivityForResult(VideoCropActivity.a(getContext(), readMediaInfo.get("path"), ""), 300, null);
            }
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            String param1 = getArguments().getString("param1");
            String param2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131427388, container, false);


        selectVideoButton = (LinearLayout) inflate.findViewById(2131230830);
        selectVideoButton.setOnClickListener(new SelectVideoClickListener(this));
        pickVideoButton = (LinearLayout) inflate.findViewById(2131230831);
        pickVideoButton.setOnClickListener(new VideoPickClickListener(this));
        adTemplate = inflate.findViewById(2131230789);
        // The native ad is requested only when AdConfig.mainNativeOpen is 1; otherwise adTemplate
        // stays as inflated. NativeAdLoadedListener puts a loaded ad into adTemplate, and
        // AdErrorListener only logs load errors.
        if (AdConfig.mainNativeOpen == 1) {
            Context context = getContext();
            AdLoader.Builder builder = new AdLoader.Builder(context, AdConfig.nativeUnitId);
            NativeAdLoadedListener nativeListener = new NativeAdLoadedListener(this);
            builder.forUnifiedNativeAd(nativeListener);

            AdErrorListener adLister = new AdErrorListener(this);
            builder.withAdListener(adLister);

            NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adloader = builder.build();
            AdRequest adRequest = new AdRequest.Builder().build();
            if (adloader != null) {
                adloader.loadAd(adRequest);
            }
        }


        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    /**
     * Static entry point that SelectVideoClickListener uses to start the selection screen.
     */
    public static void launchSelectVideo(VideoHomeFragment videoHomeFragment) {
        videoHomeFragment.startSelectVideo();
    }

    public final void startSelectVideo() {
        // The result comes back to onActivityResult as request 200.
        startActivityForResult(new Intent(getContext(), SelectVideoActivity.class), 200);
    }

    public final void pickVideo(Activity activity, Fragment fragment, String mimeType, String[] mimeTypes, int requestCode) {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(2131689636));
        // The chooser's result is delivered to onActivityResult under requestCode.
        // VideoPickClickListener passes 600, the code that branch checks for.
        startActivityForResult(Intent.createChooser(intent, getString(2131689636)), requestCode);
    }

    /**
     * Gives NativeAdLoadedListener the template view. Returns null if onCreateView has not run
     * yet.
     */
    public static TemplateView getAdTemplate(VideoHomeFragment videoHomeFragment) {
        return videoHomeFragment.adTemplate;
    }
}
