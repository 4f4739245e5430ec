/*
 * Robolectric test of the attachment click listener. With no app for the file's MIME type it shows
 * a toast and starts nothing; once a viewer is registered, it starts a view intent for the file.
 */
package it.isplus.isplus.ecommerce.product.scheda.attachments_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.clac.xmlrpc.data.CXRDataBlob;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import it.isplus.isplus.R;

@RunWith(RobolectricTestRunner.class)
public class AttachmentClickListenerTest {

    @Test
    public void opensTheAttachmentInAViewerOrSaysThereIsNone() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A real file under the app's files directory, written with a PDF header.
        File file = new File(activity.getFilesDir(), "manual.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4".getBytes("US-ASCII"));
        }
        ArticleAttachmentsViewModel viewModel = new ArticleAttachmentsViewModel(activity);

        viewModel.getAttachmentClickListener(file, new CXRDataBlob("application/pdf")).onClick(null);
        // No activity resolves application/pdf yet, so the no-app string is shown.
        assertEquals(activity.getString(R.string.no_app_available_for_file), ShadowToast.getTextOfLatestToast());
        // The failed click must start no activity.
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        // Registers a viewer that accepts ACTION_VIEW for application/pdf in the shadow package
        // manager, so the next click resolves.
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.PdfActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/pdf");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, filter);

        viewModel.getAttachmentClickListener(file, new CXRDataBlob("application/pdf")).onClick(null);
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The file is shared as a content URI under the provider authority rather than as a file
        // path, and the type comes from the blob.
        assertEquals(Uri.parse("content://it.isplus.sampleshop.provider/files/manual.pdf"), started.getData());
        assertEquals("application/pdf", started.getType());
        // The read-URI permission flag lets the viewer open that content URI.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, started.getFlags());
    }
}
