/*
 * Declares abstract access to stored posters and adds deleteMissingPosters. That method compares
 * the list from getPosters() with a caller-supplied list by id and passes the stored entries that
 * have no match to X0.
 */
package app.content;

import app.codec.c2_2;
import app.model.ProductItem;
import p4.w_2;
import util.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class PosterCleaner extends c2_2 {
  public abstract w_2 observePosterList();

  public abstract w_2 observePosterCount();

  public abstract ArrayList<ProductItem> getPosters();


  // Removes stored posters whose id is absent from the given list.
  public long deleteMissingPosters(ArrayList<ProductItem> posters) {

    List<ProductItem> dbposters = getPosters();

    ArrayList<ProductItem> postersToDelete = new ArrayList<>();

    // Each stored poster is checked against every given poster, so the cost grows as stored count
    // times given count; an empty given list marks every stored poster.
    for (ProductItem product: dbposters) {

      boolean found = false;
      for (ProductItem post1: posters) {
        // equals is called on the given item's id, so every id in posters must be non-null.
        if (post1.id.equals(product.id)) {
          found = true;
          break;
        }
      }
      if (!found) {
        postersToDelete.add(product);
      }

    }

    // The int result of X0 is logged and then widened to long on return.
    int numrow =  X0(postersToDelete);
    Logger.log("poster deleted ", numrow,"TAG");

    return numrow;
  }

}
