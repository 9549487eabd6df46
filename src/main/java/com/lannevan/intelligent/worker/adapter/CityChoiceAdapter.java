/*
 * Feeds a list of AreaBean entries into an AdapterView and groups the rows by the first character
 * of each entry's sort letters. getView asks getSectionForPosition for a row's section key, then
 * asks getPositionForSection for the first row with that key. It shows the section header and
 * divider only on that first row. The list given to the constructor or to updateListView is held
 * by reference, so entries that share a first letter are expected to sit next to each other.
 */
package com.lannevan.intelligent.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.beans.comment.AreaBean;

import java.util.List;

public class CityChoiceAdapter  extends BaseAdapter  implements SectionIndexer {
    private List<AreaBean> citys = null;

    private Context context;

    public CityChoiceAdapter(Context context, List<AreaBean> citys) {
        this.context = context;
        this.citys = citys;
    }

    /**
     * Swaps in the new list as it is, with no copy, and has the attached view redraw every row
     * from it.
     */
    public void updateListView(List<AreaBean> citys) {
        this.citys = citys;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.citys.size();
    }

    public Object getItem(int position) {
        return citys.get(position);
    }
public List<AreaBean> getListData(){
        return citys;
}
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled view carries its ViewHolder in its tag, so findViewById runs only when a row is
     * first inflated.
     */
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.view_item_city_choice, null);
            holder.section = view.findViewById(R.id.tv_section);
            holder.line = view.findViewById(R.id.iv_sectionLine);
            holder.name = view.findViewById(R.id.tv_cityName);
            view.setTag(holder);
        } else {

            holder = (ViewHolder) view.getTag();
        }
AreaBean cityBean=citys.get(position);
        // The section key is the character code of the first sort letter; for example, "Beijing"
        // sorted under "B" gives 66.
        int section = getSectionForPosition(position);

        //如果当前位置等于该分组第一个位置，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            holder.section.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            holder.section.setText(cityBean.getSortLetters());
        } else {
            holder.section.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }

        holder.name.setText(cityBean.getName());
        return view;
    }

    public final class ViewHolder {
        private TextView section;
        private TextView name;
        private View line;
    }

    /**
     * Returns the first character of the row's sort letters as an int. An empty sort string throws
     * StringIndexOutOfBoundsException.
     */
    public int getSectionForPosition(int position) {
        return citys.get(position).getSortLetters().charAt(0);
    }

    /**
     * Scans from the top for the first row whose upper-cased first sort letter equals section and
     * returns -1 if there is none. Each call costs time in proportion to the list size, and
     * getView calls it for every row it binds.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = citys.get(i).getSortLetters();

            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    public Object[] getSections() {
        return null;
    }
}
