/*
 * Adds to DaoBase a helper that deletes found items missing from a keep list.
 */
package app.content;

import app.codec.DaoBase;
import app.model.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public abstract class DownloadDaoBase extends DaoBase {
    /**
     * Keeps each item from findAll(contentid) that categoryItems does not contain by equals and
     * returns deleteAll's result on them; found [A, B, C] with keep list [B] passes [A, C].
     */
    public long countExcluding(String contentid,ArrayList<CategoryItem> categoryItems){
        List<CategoryItem> all = findAll(contentid);
        ArrayList<CategoryItem> temp=new ArrayList<>();
        for (CategoryItem categoryItem:all){
            if(!categoryItems.contains(categoryItem)){
                temp.add(categoryItem);
            }
        }
        return deleteAll(temp);
    }
    public abstract CategoryItem findOne(String videoId);

    public abstract ArrayList findAll(String videoId);

    public abstract p4.w_2 queryStatement(String videoId);
}
