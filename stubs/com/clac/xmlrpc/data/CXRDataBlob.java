package com.clac.xmlrpc.data;

/**
 * Stand-in for the ClacGest XML-RPC client's binary value, which no registry serves: it carries
 * the MIME type that it is made with.
 */
public class CXRDataBlob {

    private final String mimeType;

    public CXRDataBlob(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
