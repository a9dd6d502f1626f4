/*
 * Holds a single int id, assigned at class initialization rather than inlined.
 */
package crop.ids;

public final class CropMenuIds {

    public static final int crop_image_menu;

    static {
        crop_image_menu = 2131558400;
    }
}
