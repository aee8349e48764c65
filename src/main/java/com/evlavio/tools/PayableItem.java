/*
 * Declares a serializable item with string description, price, quantity and SKU.
 */
package com.evlavio.tools;

import java.io.Serializable;

public interface PayableItem extends Serializable {

    String getFawryItemDescription();
    String getFawryItemPrice();
    String getFawryItemQuantity();
    String getFawryItemSKU();
}
