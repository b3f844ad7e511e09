/*
 * Maps network names onto Samsung Pay brand constants.
 */
package ch.datatrans.payment;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class BrandListUtil {
    private BrandListUtil() {
    }

    /** The Samsung Pay brands named by the networks; unknown names are left out. */
    static List<SpaySdk.Brand> toBrands(List<String> networks) {
        List<SpaySdk.Brand> brands = new ArrayList<>();
        for (String network : networks) {
            for (SpaySdk.Brand brand : SpaySdk.Brand.values()) {
                // The name is upper-cased with Locale.ROOT, so the match ignores case without
                // locale-specific letter rules: "abc" matches a constant named ABC. Output follows
                // input order, a repeated name gives a repeated brand, and a null name throws.
                if (brand.name().equals(network.toUpperCase(Locale.ROOT))) {
                    brands.add(brand);
                }
            }
        }
        return brands;
    }
}
