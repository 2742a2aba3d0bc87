package lj;

/** Where a picture comes from: taken with the camera, or picked from the gallery. */
public enum f_2 {
    Take,
    Pick
}
