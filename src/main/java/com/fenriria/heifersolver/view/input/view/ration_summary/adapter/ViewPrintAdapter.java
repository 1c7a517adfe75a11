package com.fenriria.heifersolver.view.input.view.ration_summary.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;
import android.view.View;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prints by copying the file at path into the print destination. fileName only becomes the print
 * job's document name.
 */
public class ViewPrintAdapter extends PrintDocumentAdapter {
    private Context mContext;
    private View mView;
    private String path;
    private String fileName;

    private PrintedPdfDocument mDocument;

    public ViewPrintAdapter(Context context, View view, String path, String fileName) {
        this.mContext = context;
        this.mView = view;
        this.path = path;
        this.fileName = fileName;

    }

    /**
     * mDocument is rebuilt on every layout pass, even a cancelled one, so it always follows the
     * latest attributes; the one it replaces is closed. The layout is reported as changed each time.
     */
    @Override
    public void onLayout(PrintAttributes oldAttributes,
                         PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle metadata) {

        // Create a new PdfDocument with the requested page attributes
        if (mDocument != null) mDocument.close();
        mDocument = new PrintedPdfDocument( mContext,
                newAttributes );
        // Respond to cancellation request
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        // Return print information to print framework


        PrintDocumentInfo info = new PrintDocumentInfo
                .Builder(fileName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();

        // Content layout reflow is complete
        callback.onLayoutFinished(info, true);
    }

    /**
     * Copies the file in 1024-byte chunks. read returns -1 at end of file, which ends the loop.
     */
    @Override
    public void onWrite(final PageRange[] pageRanges,
                        final ParcelFileDescriptor destination,
                        final CancellationSignal cancellationSignal,
                        final WriteResultCallback callback) {


        InputStream input = null;
        OutputStream output = null;

        try {

            input = new FileInputStream(path);
            output = new FileOutputStream(destination.getFileDescriptor());

            byte[] buf = new byte[1024];
            int bytesRead;

            while ((bytesRead = input.read(buf)) > 0) {
                output.write(buf, 0, bytesRead);
            }
        } catch (IOException e) {
            // On failure the framework gets the exception text and onWriteFinished is skipped. The
            // finally block still closes the streams.
            callback.onWriteFailed(e.toString());
            return;
        } finally {
            try {
                // mDocument is closed and cleared after the first write; a later write only copies.
                if (mDocument != null) mDocument .close() ;
                mDocument = null ;

                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // All pages are reported written, whatever pageRanges asked for.
        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
    }
}
