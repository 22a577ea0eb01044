/*
 * Supplies grid cells from two parallel lists that hold a title and a drawable resource id for
 * each position, inflating frow for new cells and reusing recycled cells through a ViewHolder kept
 * in the view's tag. The lists are stored as given, not copied, so later changes by the caller
 * show up on the next redraw. getCount follows the titles list, so the images list must be at
 * least as long or getView throws IndexOutOfBoundsException.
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

public class UserGridViewAdapter extends BaseAdapter {

    private ArrayList<String> wf;
    private ArrayList<Integer> wfImg;
    private Activity activity;

    public UserGridViewAdapter(Activity a, ArrayList<String> titles, ArrayList<Integer> images) {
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
            // A null parent means the row root's layout parameters are not applied against the
            // grid.
            rowView = inflater.inflate(R.layout.frow, null);
            viewHolder.txtViewTitle = rowView.findViewById(R.id.tb);
            viewHolder.imgViewFlag = rowView.findViewById(R.id.iv);
            rowView.setTag(viewHolder);
        }
        else{
            // A recycled view always carries the holder set when it was first inflated.
            viewHolder = (ViewHolder)view.getTag();
        }
        // Both views are rebound on every call, so a reused cell never keeps the previous
        // position's title or image.
        viewHolder.txtViewTitle.setText(wf.get(position));
        viewHolder.imgViewFlag.setImageResource(wfImg.get(position));
        return rowView;
    }


    /**
     * Caches the two child lookups so findViewById runs once per inflated cell.
     */
    static public class ViewHolder{
        public TextView txtViewTitle;
        public ImageView imgViewFlag;
    }
}
