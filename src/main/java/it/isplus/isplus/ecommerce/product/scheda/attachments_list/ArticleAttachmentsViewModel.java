package it.isplus.isplus.ecommerce.product.scheda.attachments_list;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.clac.xmlrpc.data.CXRDataBlob;

import java.io.File;

/**
 * Holds the Activity that shows an article's attachments and hands out their click listeners.
 */
public class ArticleAttachmentsViewModel {

    final Context mContext;

    public ArticleAttachmentsViewModel(Activity activity) {
        this.mContext = activity;
    }

    /**
     * The listener to set on one attachment's row.
     */
    public View.OnClickListener getAttachmentClickListener(File file, CXRDataBlob blob) {
        return new AttachmentClickListener(this, file, blob);
    }
}
