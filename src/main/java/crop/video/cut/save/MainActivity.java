/*
 * Hosts the two-tab main screen, where a bottom navigation bar swaps a home video fragment and a
 * download history fragment inside one container. On creation it restores two shared statics from
 * SharedPreferences: a download list from a JSON array and a file-link map from a JSON object. It
 * also loads the saved video list into StartApplication and asks for storage read and write
 * permission, asking again after each denial unless one is permanently denied. It hides the
 * keyboard on taps outside a focused EditText and confirms before exit. On every resume it runs
 * the rate prompt check and the ad config check.
 */
package crop.video.cut.save;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;

import crop.video.cut.save.ui.DownloadFragment;

import app.ui.MediaItem;
import app.ui.VideoHomeFragment;
import app.core.AdConfig;
import app.core.Prefs;
import app.core.RateHelper;
import crop.video.cut.save.common.ExitDialogListener;
import crop.video.cut.save.common.VideoListLoader;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener , EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {


    public ArrayList<Fragment> fragments;
    public BottomNavigationBar bottomNavigationBar;
    public BottomNavigationItem home,download;
    public FrameLayout container;
    public TextBadgeItem downloadNums;

    /**
     * Shared statics that onCreate replaces only when stored JSON exists; otherwise they keep
     * their earlier contents.
     */
    public static List<String> downloadList=new ArrayList<>();
    public static HashMap<String,String> downloadLinkMap=new HashMap<>();
    //底部导航栏的每个标签，对应一个内容Fragment
    private ArrayList<Fragment> getFragments() {
        // List order sets tab positions: index 0 is home and index 1 is history. This matches the
        // order items are added to the bar and the position==1 badge check in onTabSelected.
        ArrayList<Fragment> fragments = new ArrayList<>();

        VideoHomeFragment hfrag= new VideoHomeFragment();
        Bundle bd=new Bundle();
        bd.putString("param1","home");
        bd.putString("param2","home");
        hfrag.setArguments(bd);
        fragments.add(hfrag);

        fragments.add(DownloadFragment.newInstance("history","history"));


        return fragments;
    }

    //设置默认显示的Fragment
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace seats the home fragment on first display. Later switches use hide, show and add,
        // so fragments that were added once stay attached.
        transaction.replace(R.id.container, fragments.get(0), null);
        transaction.commit();
    }

    /**
     * With type 1 there is one positive button, labelled standing, that runs click2. With type 2
     * there are yes (click2) and no (click1) buttons. Any other type shows the message with no
     * buttons. A titleResourceId of 0 means the dialog has no title.
     */
    private void showMes(int titleResourceId,int idm,int type, DialogInterface.OnClickListener click1,DialogInterface.OnClickListener click2) {
        AlertDialog alertDialog2 = new AlertDialog.Builder(this).create();
        String ml=this.getString(idm);
        alertDialog2.setMessage(ml);
        if(titleResourceId!=0)alertDialog2.setTitle(titleResourceId);
        if(type==1){
            alertDialog2.setButton(DialogInterface.BUTTON_POSITIVE,getString(R.string.standing), click2);
        }else if(type==2){
            alertDialog2.setButton(DialogInterface.BUTTON_POSITIVE,getString(R.string.yes), click2);
            alertDialog2.setButton(DialogInterface.BUTTON_NEGATIVE,getString(R.string.no), click1);
        }
        alertDialog2.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Drops saved fragment state so the framework does not restore old fragments into the
            // container alongside the fresh ones built by getFragments and setDefaultFragment.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        bottomNavigationBar = findViewById(R.id.bottom_navigation_bar);

        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bottomNavigationBar.setActiveColor(R.color.item_bg_color);
        bottomNavigationBar.setInActiveColor(R.color.aur_shadow);
        bottomNavigationBar.setTabSelectedListener(this);
        //添加导航按钮
         home = new BottomNavigationItem(R.drawable.ic_face_white_24dp, R.string.conversion);
        download = new BottomNavigationItem(R.drawable.ic_category_white_24dp, R.string.download);

        // The badge starts with empty text, and updateBadges("") hides it until real text arrives.
        downloadNums=new TextBadgeItem().setBorderWidth(1).setBackgroundColorResource(R.color.red)
                .setText("");
        download.setBadgeItem(downloadNums);
        updateBadges("");

        // initialise builds the bar from the items added before it, with position 0 (home)
        // selected first.
        bottomNavigationBar.addItem(home).addItem(download).setFirstSelectedPosition(0).initialise();
        fragments = getFragments();
        setDefaultFragment();

        List<String> downloadList=null;
        Context sctx=StartApplication.getAppContext();
        // Mode 0 is Context.MODE_PRIVATE. The list is stored as a JSON array of strings under the
        // key list.
        SharedPreferences prefs3 = sctx.getSharedPreferences("download", 0);
        String data3 = prefs3.getString("list", null);
        if(data3!=null){
            downloadList=new ArrayList<String>();
            try {
                JSONArray jsonArray3 = new JSONArray(data3);
                for(int i=0;i<jsonArray3.length();i++){
                    String item=jsonArray3.getString(i);
                    downloadList.add(item);
                }
            } catch (Exception e1) {
            }
        }
        // If parsing fails partway, the items read before the bad entry are still kept. The static
        // changes only when the stored string exists.
        if(downloadList!=null)MainActivity.downloadList=downloadList;


        HashMap<String,String> downloadLinkMap=null;
        SharedPreferences prefs4 = sctx.getSharedPreferences("filemap", 0);
        String data4 = prefs4.getString("map", null);
        if(data4!=null){
            downloadLinkMap=new HashMap<>();
            try {
                JSONObject jsonObject4=new JSONObject(data4);
                // Each key of the stored JSON object becomes a map key, paired with its string
                // value. As with the list, entries read before an error are kept.
                Iterator<String> it=jsonObject4.keys();
                while(it.hasNext()){
                    String key=it.next().toString();
                    downloadLinkMap.put(key,jsonObject4.getString(key));
                }
            } catch (Exception e1) {
            }
        }
        if(downloadLinkMap!=null)MainActivity.downloadLinkMap=downloadLinkMap;

        initData();
        try {
            // Any exception from the permission request is swallowed so that onCreate still
            // finishes.
            requestPermission();
            String[] PERMISSIONS = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (int i1 = 0; i1 < PERMISSIONS.length; i1++) {
                if (ContextCompat.checkSelfPermission(this, PERMISSIONS[i1]) != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
        }catch(Exception e){

        }
    }

    @Override
    public void onTabSelected(int position) {
        if (fragments != null) {
            if (position < fragments.size()) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment currentFragment = fm.findFragmentById(R.id.container);
                Fragment fragment = fragments.get(position);
                if(position==1){
                    updateBadges("");
                }

                if (fragment.isAdded()) {
                    ft.hide(currentFragment);
                    ft.show(fragment);
                } else {
                    ft.hide(currentFragment);
                    ft.add(R.id.container, fragment,null);
                }
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onTabUnselected(int position) {
        if (fragments != null) {
            if (position < fragments.size()) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment fragment = fragments.get(position);
                ft.hide(fragment);
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onTabReselected(int position) {

    }

    /**
     * Does nothing when both storage permissions are already held. Otherwise it asks through
     * PermissionHelper with request code 1. The rationale is the app's save-permission text, or
     * the library default if that text is null, with OK and Cancel buttons. The answer returns
     * through onRequestPermissionsResult to the callback methods below.
     */
    public void requestPermission(){
        String [] PERMISSIONS = { android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            String getWritePermision = getString(R.string.give_permission2save);
            String[] perms = { android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionHelper helper = PermissionHelper.newInstance(this);
            String rationale = getWritePermision == null ? helper.getContext().getString(pub.devrel.easypermissions.R.string.rationale_ask) : getWritePermision;
            String positiveText = helper.getContext().getString(android.R.string.ok);
            String negativeText = helper.getContext().getString(android.R.string.cancel);
            String[] requested = perms.clone();
            if (EasyPermissions.hasPermissions(helper.getContext(), requested.clone())) {
                // already granted: report every permission as granted to the host
                Object host = helper.getHost();
                String[] granted = requested.clone();
                int[] results = new int[granted.length];
                for (int i = 0; i < granted.length; i++) {
                    // 0 equals PackageManager.PERMISSION_GRANTED.
                    results[i] = 0;
                }
                EasyPermissions.onRequestPermissionsResult(1, granted, results, new Object[]{host});
            } else {
                helper.requestPermissions(rationale, positiveText, negativeText, -1, 1, requested.clone());
            }
        }
    }

    private void initData() {
        // Parses the JSON string saved under videolist with fastjson, passing a VideoListLoader
        // built on this activity. StartApplication.videoList changes only when the result is
        // non-null, so a missing entry keeps the earlier list.
        ArrayList<MediaItem> videoList = JSON.parseObject(Prefs.getString2("videolist"),
                    new VideoListLoader(this));
        if (videoList != null) {
            StartApplication.videoList = videoList;
        }
    }

    /**
     * Precondition: text is not null. An empty string hides the badge; any other text sets and
     * shows it. The badge is then reattached to the download item.
     */
    public void updateBadges(String text){
        if(text.equals("")){
            downloadNums.hide();
        }else{
            downloadNums.setText(text).show();
        }
        download.setBadgeItem(downloadNums);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down, the keyboard is hidden and focus cleared when the tap falls outside
        // the focused EditText, and the event is then dispatched as usual. Other events go to the
        // window first and fall back to onTouchEvent if the window does not consume them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window rectangle.
     * Bounds are strict. For example, with left=100 and width=200, x=150 is inside and gives
     * false, while x=100 or x=300 gives true. For null or any other view it returns false.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    @Override
    public void onBackPressed() {
        // Back never exits directly. The no button has no listener and only dismisses the dialog,
        // while yes runs ExitDialogListener.
        showMes(R.string.info,R.string.exit_prompt,2,null,new ExitDialogListener(MainActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onPrepareOptionsPanel(View view, Menu menu) {
        if(menu != null) {
            // Only a menu whose class is exactly MenuBuilder is changed; a failed reflective call is printed
            // and the panel is prepared as usual.
            if(menu.getClass() == MenuBuilder.class) {
                try {
                    // setOptionalIconsVisible(true) makes icons show next to the text of overflow
                    // menu items.
                    Method method = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", new Class[]{Boolean.TYPE});
                    method.setAccessible(true);
                    method.invoke(menu, new Object[]{Boolean.valueOf(true)});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onPrepareOptionsPanel(view, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item opens the privacy URL from string resources in a viewing app. Every
        // item is still passed on to the superclass.
        if(id==R.id.action_settings){
            Uri uri = Uri.parse(getString(R.string.privacy));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("pickview","permision grant");

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("pickview","deny");
        // Denial and both rationale answers call requestPermission again, so the request repeats
        // until both permissions are held, unless one is permanently denied and would be denied
        // again at once.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            requestPermission();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d("pickview","accepet again");
        requestPermission();
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d("pickview","deny continue");
        requestPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new Object[]{this});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so both checks repeat each time the user comes back to this
        // screen.
        RateHelper.maybeShowRatePrompt(this);
        AdConfig.startConfigCheck();
    }
}
