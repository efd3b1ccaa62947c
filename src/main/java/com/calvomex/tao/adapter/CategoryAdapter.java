/*
 * Supplies a list or grid widget with one row per Category, each showing the category's icon and
 * text in the feature_item layout. The constructor copies the given list into an internal one, so
 * later changes to the caller's list do not reach the adapter, and getView reuses recycled rows
 * through a holder kept in each view's tag.
 */
package com.calvomex.tao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    /**
     * Starts empty, so a null or empty argument leaves the adapter with zero rows rather than no
     * list.
     */
    private List<Category> categories = new ArrayList<>();
    private LayoutInflater inflater;
    public CategoryAdapter(Context context, List<Category> categories) {
        inflater = LayoutInflater.from(context);
        if(!AppUtils.isEmptyList(categories)){
            this.categories.addAll(categories);
        }
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a category only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Category category = categories.get(position);
        ItemHolder holder = null;
        // A null convertView means no recycled row is available; the new row stores its holder as
        // the tag so later reuse skips the findViewById lookups.
        if(null == convertView){
            convertView = inflater.inflate(R.layout.feature_item, null);
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ItemHolder) convertView.getTag();
        }
        ImageLoader.loadIcon(category.pic, holder.icon);
        holder.text.setText(category.text);
        return convertView;
    }

    private class ItemHolder {
        ImageView icon;
        TextView text;

        public ItemHolder(View view) {
            icon = view.findViewById(R.id.icon);
            text = view.findViewById(R.id.text);
        }
    }
}
