package app.imageload;

import java.util.List;

import app.api.Tariff;
import app.image.ImageData;
import app.imagedata.PathImageData;
import app.images.ServiceImageRepository;

/**
 * Finds the image of a service: from the tariffs when one of them carries an image, else through
 * the repository it holds.
 */
public final class ServiceImageResolver {
    public final Object repository;
    public final int kind;

    public ServiceImageResolver(ServiceImageRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    /** The image of the first tariff that carries one, or null when none does. */
    public static ImageData imageOf(List tariffs) {
        for (Object tariff : tariffs) {
            String url = ((Tariff) tariff).imageUrl;
            if (url != null && !url.isEmpty()) {
                return new PathImageData(url);
            }
        }
        return null;
    }
}
