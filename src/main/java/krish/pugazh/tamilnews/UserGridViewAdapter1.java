/*
 * Binds grid cells from a titles list and a parallel list of drawable resource ids. Each new cell
 * is inflated from the crow layout, and recycled cells are reused through a ViewHolder stored as
 * the view's tag. The lists are kept by reference, and the titles list decides the count, so the
 * images list needs an entry at every title index or getView throws IndexOutOfBoundsException.
 */
package krish.pugazh.tamilnews;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class UserGridViewAdapter1 extends BaseAdapter {

    private String[] gc;
    private ArrayList<String> wf;
    private ArrayList<Integer> wfImg;
    private Activity activity;

    /**
     * Only the two lists and the activity are stored. gc is never assigned here.
     */
    public UserGridViewAdapter1(Activity a, ArrayList<String> titles, ArrayList<Integer> images) {
        wf = titles;
        wfImg = images;
        activity = a;
    }

    @Override
    public int getCount() {
        return wf.size();
    }

    @Override
    public String getItem(int position) {
        return wf.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = view;
        ViewHolder viewHolder = null;
        //while list view is scrolling, getView will be called again and again, to improve the performance, we can reuse the views.
        if(rowView == null){
            LayoutInflater inflater = activity.getLayoutInflater();
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the crow root's layout parameters are not resolved
            // against the grid.
            rowView = inflater.inflate(R.layout.crow, null);
            viewHolder.txtViewTitle = rowView.findViewById(R.id.tb);
            viewHolder.imgViewFlag = rowView.findViewById(R.id.iv);
            rowView.setTag(viewHolder);
        }
        else{
            // The tag holds the holder attached when this view was first inflated.
            viewHolder = (ViewHolder)view.getTag();
        }
        // Both the title and the image are rebound on every call, so recycled cells show only the
        // current position's data.
        viewHolder.txtViewTitle.setText(wf.get(position));
        viewHolder.imgViewFlag.setImageResource(wfImg.get(position));
        return rowView;
    }


    /**
     * Holds the two child views so they are looked up once per inflated cell.
     */
    static public class ViewHolder{
        public TextView txtViewTitle;
        public ImageView imgViewFlag;
    }
}
