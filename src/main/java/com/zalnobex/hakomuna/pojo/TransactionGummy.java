/*
 * Request payload holding a product id, an extra string and a transaction message, set once by the
 * constructor and serialized by Gson.
 */
package com.zalnobex.hakomuna.pojo;

import com.google.gson.annotations.SerializedName;

public class TransactionGummy {
    @SerializedName("product_id")
    String productId;

    @SerializedName("extra")
    String extra;

    @SerializedName("transaction_message")
    String transactionMessage;

    public TransactionGummy(String productId, String extra, String transactionMessage) {
        this.productId = productId;
        this.extra = extra;
        this.transactionMessage = transactionMessage;
    }
}
