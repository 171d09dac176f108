/*
 * Builds a home screen on top of CommonMainActivity. init sizes the title frame and a 4:3 index
 * area. setDataForColumn turns a Cat entry into a row of radio-button tabs. A tab click shows a
 * loading dialog and calls getCatIndex, and setDataForIndex then calls showLoadingDialog(false)
 * and passes the entry to IndexView. currCatPos records the last clicked tab so setRbFousc can
 * send focus back to it. Several base-class hooks return null or do nothing.
 */
package cn.com.obrafen.tv.ifashion;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RadioGroup;
import android.widget.RadioGroup.LayoutParams;
import android.widget.TextView;

import cn.com.obrafen.CommonMainActivity;
import cn.com.obrafen.model.Cat;
import cn.com.obrafen.tv.listener.CustomerOnKeyListener;
import cn.com.obrafen.tv.widget.IndexView;
import cn.com.obrafen.tv.widget.MyRadioButton;
import cn.com.obrafen.widget.BaseView;
import cn.com.obrafen.widget.MainHorizontalScrollView;
import cn.com.drararel.model.Entry;

/**
 * 首页
 * 
 */
public class MainActivity extends CommonMainActivity {

    /**
     * Holds one inflated column_radio view per category; rebuilt on each setDataForColumn call and
     * indexed by currCatPos in setRbFousc.
     */
    private RadioGroup columnFrame;
    private IndexView indexView;
    private LayoutInflater inflater;
    private View logo, frame;
    /**
     * Width of the index area, 4/3 of the screen height; it is also the basis for the tab height.
     */
    private int width;
    /**
     * Starts at 0, so setRbFousc targets the first tab before any click.
     */
    private int currCatPos = 0;
    /**
     * Shared by every tab button through setParam; each key callback ignores keyCode and position
     * and just calls indexView.setMidFocus.
     */
    private CustomerOnKeyListener listener = new CustomerOnKeyListener() {

        @Override
        public void onKey(int keyCode, int position) {
            indexView.setMidFocus();
        }
    };

    @Override
    protected void init() {
        // The layout must be set before the findViewById calls below can return views.
        setContentView(R.layout.main);
        columnFrame = findViewById(R.id.column_frame);
        frame = findViewById(R.id.main_title);
        logo = findViewById(R.id.main_logo);
        // Multiplying before dividing keeps integer precision: a height of 720 gives 960.
        width = MyApplication.height * 4 / 3;
        frame.getLayoutParams().width = MyApplication.width;
        findViewById(R.id.main_index).getLayoutParams().width = width;
        indexView = new IndexView(this, findViewById(R.id.main_index), width);
        inflater = LayoutInflater.from(this);
        // Measured once here so setDataForColumn can read logo.getMeasuredWidth() before any
        // layout pass has run.
        measureView(logo);
    }

    @Override
    protected void setDataForColumn(Entry entry) {
        // Entries that are not Cat are ignored, and any existing tabs stay in place.
        if (entry instanceof Cat) {
            // Clearing first makes repeated calls replace the tabs instead of appending; an empty
            // list leaves the frame empty.
            columnFrame.removeAllViews();
            int length = ((Cat) entry).getList().size();
            if (length == 0)
                return;
            columnFrame.getLayoutParams().height = MyApplication.height / 6;
            // The space beside the logo is split into length slots, and each tab's height is 9/16
            // of one slot's width: width 960, logo 160 and 4 tabs give 800*9/64 = 112.
            int rbHeight = (width - logo.getMeasuredWidth()) * 9
                    / (length * 16);
            // Zero width with weight 1 shares the row equally, and one LayoutParams instance is
            // reused for every child.
            LayoutParams lp = new LayoutParams(0, rbHeight);
            lp.weight = 1;
            lp.gravity = Gravity.CENTER;
            for (int i = 0; i < length; i++) {
                Cat.CatItem item = ((Cat) entry).getList().get(i);
                final String columnId = item.getId() + "";
                final int pos = i;
                View view = inflater.inflate(R.layout.column_radio, null);
                final MyRadioButton rb = view.findViewById(R.id.column_rb);
                final TextView title = view.findViewById(R.id.column_title);
                rb.setParam(-1, listener);
                title.setText(item.getName());
                columnFrame.addView(view, lp);
                // The click stores pos in currCatPos so setRbFousc can later return focus to this
                // tab.
                rb.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showLoadingDialog(true);
                        getCatIndex(columnId);
                        currCatPos = pos;
                    }
                });
                // Checked and focus changes apply the same black-on-white or white-on-black style,
                // so whichever event fires last decides how the tab looks.
                rb.setOnCheckedChangeListener(new OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                            boolean isChecked) {
                        if (isChecked) {
                            title.setTextColor(Color.BLACK);
                            rb.setBackgroundColor(Color.WHITE);
                        } else {
                            title.setTextColor(Color.WHITE);
                            rb.setBackgroundColor(Color.BLACK);
                        }

                    }
                });
                rb.setOnFocusChangeListener(new OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            title.setTextColor(Color.BLACK);
                            rb.setBackgroundColor(Color.WHITE);
                        } else {
                            title.setTextColor(Color.WHITE);
                            rb.setBackgroundColor(Color.BLACK);
                        }
                    }
                });
                // Same style on the container view, for when focus lands on it instead of the
                // button.
                view.setOnFocusChangeListener(new OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            title.setTextColor(Color.BLACK);
                            rb.setBackgroundColor(Color.WHITE);
                        } else {
                            title.setTextColor(Color.WHITE);
                            rb.setBackgroundColor(Color.BLACK);
                        }
                    }
                });
                // Only the first tab requests focus when the row is built.
                if (i == 0) {
                    rb.setFocusable(true);
                    rb.requestFocus();
                }
            }
        }
    }

    /**
     * Focuses the container at currCatPos, and that container's own focus listener restyles its
     * button.
     */
    public void setRbFousc() {
        columnFrame.getChildAt(currCatPos).setFocusable(true);
        columnFrame.getChildAt(currCatPos).requestFocus();
    }

    @Override
    protected void setDataForIndex(Entry entry) {
        showLoadingDialog(false);
        indexView.setData(entry);
    }

    /**
     * Measures a view outside a layout pass, defaulting to MATCH_PARENT by WRAP_CONTENT when it
     * has no layout params.
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A parent spec of 0 is UNSPECIFIED, so a fixed width is measured exactly and MATCH_PARENT
        // or WRAP_CONTENT leave the width unconstrained.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A positive height is measured exactly; MATCH_PARENT or WRAP_CONTENT leave the height
        // unconstrained.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    @Override
    public MainHorizontalScrollView getScrollView() {
        return null;
    }

    @Override
    protected BaseView getIndexView() {
        return null;
    }

    @Override
    public void setIndexTitle(String name) {
    }

    @Override
    public String[] getFragmentTags() {
        return null;
    }

    @Override
    public String getActivityName() {
        return MainActivity.class.getName();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The Home key ends the whole process instead of only leaving the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            System.out.println("click home");
            System.exit(0);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
