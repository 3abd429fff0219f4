/*
 * Shows a book's cover, name and unit list in a panel on the right side of the screen, using
 * values that getStartIntent packs into the launching intent. onStart resizes the window before
 * the super call. onCreate binds the views, and then initView reads the extras back under the same
 * keys and fills the views and the list adapter. Each of the two buttons closes the panel first
 * and then opens the next screen. The use-code button opens DialogActivity with the book name and
 * id. The start-study button opens MainActivity.
 */
package com.calmera.be.bigs.ui.book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.List;

public class SlidingActivity extends FragmentActivity {

    @Bind(R.id.frsco_book)
    SimpleDraweeView frscoBook;
    @Bind(R.id.book_name)
    TextView bookName;
    @Bind(R.id.use_code)
    ImageView useCode;
    @Bind(R.id.content_title)
    TextView contentTitle;
    @Bind(R.id.content_list)
    RecyclerView contentList;
    @Bind(R.id.start_study)
    ImageView startStudy;

    /**
     * getStartIntent and initView share these keys, so a value written under one key is read back
     * under the same key.
     */
    private static final String BOOKNAME = "BOOKNAME";
    private static final String BOOKID = "BOOKID";
    private static final String BOOKICON = "BOOKICON";
    private static final String UNITBEEN = "UNITBEEN";


    @Override
    protected void onStart() {
        DisplayMetrics dm = new DisplayMetrics();
//获取屏幕信息
        int height = getWindowManager().getDefaultDisplay().getHeight();
        int width = getWindowManager().getDefaultDisplay().getWidth();

        WindowManager.LayoutParams lay = getWindow().getAttributes();

        // The window is 40 percent of the display width, cut down to an int. For example, a
        // 1280-pixel-wide display gives 512. The height stays the full display height.
        lay.width = (int) (width * 0.40);
        lay.height = height;
        // Right gravity pins the narrowed window to the right edge, so it slides over the screen
        // behind it.
        lay.gravity = Gravity.RIGHT;
        getWindow().setAttributes(lay);


        super.onStart();
    }

    /**
     * The unit list is stored as a Serializable extra. The list's runtime class must therefore
     * implement Serializable, or the cast throws ClassCastException.
     */
    public static Intent getStartIntent(Context context,
                                        String bookName, String bookId, String bookIcon, List<ClassListJson.UnitListBean> unitListBeen) {
        Intent intent = new Intent(context, SlidingActivity.class);
        intent.putExtra(BOOKNAME, bookName);
        intent.putExtra(BOOKID, bookId);
        intent.putExtra(BOOKICON, bookIcon);
        intent.putExtra(UNITBEEN, (Serializable) unitListBeen);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sliding_act);
        // Binding has to come before initView, because initView uses every bound field.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        Typeface typeface = TypefaceUtil.getcTypeface(this);
        contentTitle.setTypeface(typeface);
        final String name = getIntent().getStringExtra(BOOKNAME);
        String icon = getIntent().getStringExtra(BOOKICON);
        final String bookId = getIntent().getStringExtra(BOOKID);
        // Reads back the list that getStartIntent stored. The cast is unchecked and relies on that
        // matching write.
        List<ClassListJson.UnitListBean> unitListBeen = (List<ClassListJson.UnitListBean>) getIntent().getSerializableExtra(UNITBEEN);
        bookName.setTypeface(typeface);
        bookName.setText(name);
        // The icon extra is appended to a fixed base URL, and Picasso loads the result into the
        // cover view.
        Picasso.with(this).load("https://images.example/resource/" + icon)
                .into(frscoBook);
        SlidingBookAdapter adapter = new SlidingBookAdapter(this);
        contentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        contentList.setAdapter(adapter);
        // setDatas only stores the list, so the notify call that follows is what makes the list
        // draw its rows.
        adapter.setDatas(unitListBeen);
        adapter.notifyDataSetChanged();

        useCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is called before the next screen starts, so this panel does not stay in
                // the back stack.
                finish();
                startActivity(DialogActivity.getStartIntent(SlidingActivity.this, name, bookId));
            }
        });

        startStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startActivity(MainActivity.getStartIntent(SlidingActivity.this, false, false));

            }
        });
    }
}
