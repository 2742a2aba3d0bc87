package app.quote;

import app.metadata.MetadataContext;
import app.metadata.sync.MetadataSync;
import font.FontEntry;

/** Kind 6: the font entry's data is sent with the context's request, built and kept with the sync. */
public final class QuoteStep implements Runnable {
    public final MetadataSync sync;
    public final FontEntry font;
    public final MetadataContext context;
    public final int kind;

    public QuoteStep(MetadataSync sync, FontEntry font, MetadataContext context, int kind) {
        this.sync = sync;
        this.font = font;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        uploads.UploadInfoBuilder upload = new uploads.UploadInfoBuilder();
        upload.value = font.data;
        context.contextExtra = upload;
        sync.add(context.build());
    }
}
