package com.calmera.be.bigs.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.calmera.be.bigs.bean.SpinnerBean;

import java.util.ArrayList;
import java.util.Random;

/**
 * Vertical layout that wraps TextView and Spinner elements into horizontal rows, starting a
 * new row when the next view does not fit, or after a spinner whose text ends with a line break.
 */
public class SpinnerViewLayout extends LinearLayout{
    private String TAG = "SpinnerViewLayout";


    private IOnAutoTextViewLayoutListener mAutoTextViewLayoutListener;


    int mWidth, mHeight; // Size of this layout
    ArrayList<SpinnerBean> mElementList; // Our data source
    LinearLayout mTmpLayout; // The current horizontal row
    Context mContext;
    private int currTvWidth,tvHeight;
    int clicked[] = new int[10];



    public interface IOnAutoTextViewLayoutListener{
        void onItemClicked( int idx );
    }

    public SpinnerViewLayout(Context context) {
        super(context);
        initializeViews( context);
    }

    public SpinnerViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    private void initializeViews( Context context ) {
     /*
      * Wait for the first layout pass to learn the size of this container, so that
      * the {@link #mElementList} can be arranged into horizontal rows.
      */
        setOrientation(VERTICAL);
        mContext = context;
        // Runs once, then removes itself. buildView then overwrites mWidth from each bean.
        getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                Log.i( TAG, "onGlobalLayout");
                // the screen has been measured, get the size of this layout
                updateSizeInfo();
                // rebuild the viewing of {@link #mElementList}
                if( mElementList != null ) {
                    buildView();
                }
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ) {
                    getViewTreeObserver().
                            removeOnGlobalLayoutListener(this);
                }else{
                    getViewTreeObserver().
                            removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    private void updateSizeInfo() {
        mWidth = getWidth(); // This Linear layout width
        mHeight = getHeight(); // This Linear layout height
        Log.v( TAG, mWidth + "-" + mHeight );
    }

    private void buildView() { // Re-arranges the elementList into rows; the row width comes from each bean
        // Remove all views to reset dimensions for rebuilding
        removeAllViews();
        int currentTextViewSizeInLine = 0;
        mTmpLayout = getLinearLayout();
        addView( mTmpLayout );
        for(int i=0; i<mElementList.size(); i++ ) {
                SpinnerBean bean=mElementList.get(i);
                // The wrap width comes from each bean and replaces the size taken from the layout,
                // so beans can carry different row widths.
                mWidth=bean.getWidth();
            // Only the type "text" is handled as a TextView. Every other type must hold a Spinner,
            // or the cast throws ClassCastException.
            if(bean.getType().equals("text")){
                TextView tv =(TextView) bean.getView();
                /**
                 * calculation: check width of TextView each time and if it does not fit
        into the current row a new Horizontal layout is created to absorb more views
                 */
                tv.measure(0,0);
                currTvWidth = tv.getMeasuredWidth();
                tvHeight = tv.getMeasuredHeight();

                // The view may still sit in a row from the previous build, and addView throws
                // IllegalStateException for a view with a parent.
                LinearLayout ll= (LinearLayout)tv.getParent();
                if(ll!=null){
                    ll.removeView(tv);
                }
                // An exact fit also wraps. With width 500 and 300 used, a 200-wide view starts a
                // new row.
                if( currentTextViewSizeInLine + currTvWidth >= mWidth){
                    Log.i(TAG, "NEW LINE i: " + i);
                    mTmpLayout = getLinearLayout();
                    addView(mTmpLayout);
                    currentTextViewSizeInLine = 0;
                }
                mTmpLayout.addView( tv);
                currentTextViewSizeInLine += currTvWidth;
            }else{
                Spinner spinner =(Spinner) bean.getView();
                /**
                 * calculation: check width of the Spinner each time and if it does not fit
        into the current row a new Horizontal layout is created to absorb more views
                 */
                spinner.measure(0,0);
                currTvWidth = spinner.getMeasuredWidth();
                tvHeight = spinner.getMeasuredHeight();

                LinearLayout ll= (LinearLayout)spinner.getParent();
                if(ll!=null){
                    ll.removeView(spinner);
                }
                // getString must be non-null and non-empty, or substring throws. A trailing line
                // break puts this spinner at the start of a new row, even when it would fit.
                String s=bean.getString();
                String end=s.substring(s.length()-1);
                if( currentTextViewSizeInLine + currTvWidth >= mWidth
                        ||end.equals("\n")){
                    Log.i(TAG, "NEW LINE i: " + i);
                    mTmpLayout = getLinearLayout();
                    addView(mTmpLayout);
                    currentTextViewSizeInLine = 0;
                }
                mTmpLayout.addView( spinner);
                currentTextViewSizeInLine += currTvWidth;
            }

            Log.i( TAG, "currentTextViewSizeInLine: " + currentTextViewSizeInLine + ", mWidth: " + mWidth );
        }
    }

    /**
     * Stores the list without rebuilding. It is laid out by the first global layout, or later by
     * addElementList or removeElement.
     */
    public void setElementList( ArrayList<SpinnerBean> elementList) throws NullPointerException {
        if( elementList == null ) {
            throw new NullPointerException("You can't set null");
        }
        mElementList = elementList;

    }

    /**
     *
     * @param element to remove in this layout
     * @return TRUE if layout was rebuilt and FALSE of the
     *          element could not be found in the {@link #mElementList}
     */
    public boolean removeElement ( final Object element ) throws NullPointerException {
        if( element == null ) {
            throw new NullPointerException("Null object not allowed");
        }
        // mElementList must already be set. Removal uses equals, and only a hit triggers a
        // rebuild.
        if( mElementList.remove(element) ) {
            buildView();
            return true;
        }
        return false;
    }

    /**
     * Creates the list when it is missing, appends, and rebuilds. A null argument leaves the
     * layout untouched.
     */
    public void addElementList ( final ArrayList<SpinnerBean> elementList  ) {
        if(mElementList==null){
            mElementList=new ArrayList<>();
        }
        if( elementList != null ) {
            mElementList.addAll(elementList );
            buildView();
        }

    }

    public ArrayList<SpinnerBean> getmElementList() {
        return mElementList;
    }

    public void setAutoTextViewLayoutListener( final IOnAutoTextViewLayoutListener autoTextViewLayoutListener ) {
        this.mAutoTextViewLayoutListener = autoTextViewLayoutListener;
    }

    /**
     * @return a configured Horizontal linear layout to house some series of views
     */
    @NonNull
    private LinearLayout getLinearLayout() {
        LinearLayout tmpLayout = new LinearLayout( mContext );
        // Rows wrap their content, so a row is only as wide as its views plus 25px side margins.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(25, 15, 25, 15);
        //set the temp horizontal linear layout with those params
        tmpLayout.setLayoutParams(layoutParams);
        tmpLayout.setOrientation( LinearLayout.HORIZONTAL );
        tmpLayout.setId( new Random().nextInt() );
        return tmpLayout;

    }


}
