/*
 * One document entry holding a type id, a type title, a document title and a number, all strings
 * mapped from JSON.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentForSign implements Serializable {
    @SerializedName("docTypeId")
    private String docTypeId;

    @SerializedName("docTypeTitle")
    private String docTypeTitle;

    @SerializedName("docTitle")
    private String docTitle;

    @SerializedName("docNumber")
    private String docNumber;

    /**
     * Sets only the title and number; the two type fields stay null unless Gson fills them while
     * parsing.
     */
    public DocumentForSign(String docTitle, String docNumber) {
        this.docTitle = docTitle;
        this.docNumber = docNumber;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public String getDocNumber() {
        return docNumber;
    }
}
