/*
 * Pairs a product id with a purchase token for Gson to send or read as JSON.
 */
package com.zalnobex.hakomuna.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionMoney {

    @Expose
    @SerializedName("product_id")
    private String productId;

    @Expose
    @SerializedName("purchase_token")
    private String purchaseToken;

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /**
     * The no-argument constructor lets values be filled in later through the setters or by Gson.
     */
    public TransactionMoney() {
    }

    public TransactionMoney(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }
}
