/*
 * Holds one purchasable catalogue entry as parsed by Gson from JSON, with each field bound to a
 * key through @SerializedName. Instances come either from deserialization or from the
 * three-argument constructor, and every field can be replaced through its setter.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

import com.google.gson.annotations.SerializedName;

public class CatalogueItem {

    @SerializedName("amountCharged")
    private int amountCharged;

    @SerializedName("gummiesAdded")
    private int gummiesAdded;

    @SerializedName("gummiesCharged")
    private int gummiesCharged;

    @SerializedName("name")
    private String name;

    /**
     * The JSON key pack_price is kept as a String, not a number, so any formatting the server
     * sends passes through unchanged.
     */
    @SerializedName("pack_price")
    private String price;

    @SerializedName("productId")
    private String productId;

    /**
     * Sets only the id, name and gummiesAdded; amountCharged and gummiesCharged start at 0 and
     * price at null until set.
     */
    public CatalogueItem(String productId, String name, int gummiesAdded) {
        this.productId = productId;
        this.name = name;
        this.gummiesAdded = gummiesAdded;
    }

    public int getAmountCharged() {
        return this.amountCharged;
    }

    public int getGummiesAdded() {
        return this.gummiesAdded;
    }

    public int getGummiesCharged() {
        return this.gummiesCharged;
    }

    public String getName() {
        return this.name;
    }

    public String getPrice() {
        return this.price;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setAmountCharged(int amountCharged) {
        this.amountCharged = amountCharged;
    }

    public void setGummiesAdded(int gummiesAdded) {
        this.gummiesAdded = gummiesAdded;
    }

    public void setGummiesCharged(int gummiesCharged) {
        this.gummiesCharged = gummiesCharged;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
