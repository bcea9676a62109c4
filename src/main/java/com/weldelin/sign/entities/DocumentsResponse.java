/*
 * Response carrying a result, a flat "documents" list and a nested "documentGroups" tree. Either
 * list is null when its key is absent, so callers check both.
 */
package com.weldelin.sign.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DocumentsResponse implements Serializable {
    @SerializedName("result")
    private UserResult userResult;
    /**
     * The JSON key is "documents" even though the field is named mDocumentsForSign.
     */
    @SerializedName("documents")
    private List<DocumentForSign> mDocumentsForSign;
    @SerializedName("documentGroups")
    private List<DocumentGroup> mDocumentGroups;

    public UserResult getUserResult() {
        return userResult;
    }

    public List<DocumentForSign> getDocuments() {
        return mDocumentsForSign;
    }

    public List<DocumentGroup> getDocumentGroups() {
        return mDocumentGroups;
    }
}
