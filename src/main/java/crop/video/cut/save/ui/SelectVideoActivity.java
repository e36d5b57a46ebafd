/*
 * Screen that lists device videos in a four-column grid so the user can pick one. The adapter gets
 * this activity's videos list itself. The list is cleared and LoadVideosTask runs on a new thread
 * with a reference to the activity while the progress bar shows. A choice is sent back by
 * returnVideoPath, which VideoHomeFragment receives as request 200.
 */
package crop.video.cut.save.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.GridSpacingDecoration;
import app.core.MediaFile;
import app.ui.LoadVideosTask;
import app.ui.VideoAdapter;

import java.util.ArrayList;

public class SelectVideoActivity extends AppCompatActivity {

    public ArrayList<MediaFile> videos = new ArrayList<MediaFile>();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public VideoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427360);
        Toolbar tools =  findViewById(2131231180);
        setSupportActionBar(tools);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setSupportActionBar(tools);
        progressBar= findViewById(2131230994);
        recyclerView= findViewById(2131231207);
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        recyclerView.addItemDecoration(new GridSpacingDecoration(4,1,false));
        adapter=new VideoAdapter(this);
        // This is a shared reference: the adapter reads the same list object that videos names.
        adapter.items=this.videos;
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        progressBar.setVisibility(View.VISIBLE);
        this.videos.clear();
        Thread thread = new Thread(new LoadVideosTask(this));
        thread.start();
    }


    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Reuses the launching intent as the result, with the path under "filepath", the key
     * VideoHomeFragment reads for request 200, and then closes the screen.
     */
    public void returnVideoPath(String filepath){
        Intent intent = getIntent();
        intent.putExtra("filepath", filepath);
        setResult(RESULT_OK, intent);
        finish();
    }
}
