/*
 * Opens a downloaded attachment in an installed app that can view its MIME type, or shows a long
 * toast when none can. The view model's context is used for the URI, the query, the launch and the
 * toast.
 */
package it.isplus.isplus.ecommerce.product.scheda.attachments_list;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.clac.xmlrpc.data.CXRDataBlob;

import it.isplus.isplus.R;

import java.io.File;

class AttachmentClickListener implements View.OnClickListener {

    final File file;
    final ArticleAttachmentsViewModel viewModel;
    final CXRDataBlob blob;

    AttachmentClickListener(ArticleAttachmentsViewModel viewModel, File file, CXRDataBlob blob) {
        this.viewModel = viewModel;
        this.file = file;
        this.blob = blob;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // Wraps the file in a content URI under this provider authority, so the viewer reads it
        // through a URI read grant rather than a raw file path.
        Uri path = FileProvider.getUriForFile(viewModel.mContext, "it.isplus.sampleshop.provider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);


        intent.setDataAndType(path, blob.getMimeType());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        // Checks for a matching activity first, because starting an intent with no handler would
        // throw. The context is cast to Activity, so it must be one.
        if (viewModel.mContext.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            ((Activity) viewModel.mContext).getApplication().startActivity(intent);

        } else {
            Toast.makeText(viewModel.mContext, viewModel.mContext.getResources().getString(R.string.no_app_available_for_file), Toast.LENGTH_LONG).show();

        }
    }

}
