package unnamed;

import android.text.TextUtils;

import com.dorranix.live.data.bean.CountryBeanRspSeed;
import com.dorranix.live.data.bean.CountryBigBeanSeed;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.pick.CountrySeed;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The countries the server offers (the answer of "/country/countryListForIp", stored by
 * storeCountries), looked up by code; the user's default country is the one of the device's locale.
 * countryList, countries and countryCache are one list under the names its callers use. The
 * excluded codes and the hidden gift ids are strings the callers fill and search.
 */
public final class CountryRepository {
    public static final List<CountryInfoSeed> countries = new ArrayList<>();
    public static final List<CountryInfoSeed> countryList = countries;
    public static final List<CountryInfoSeed> countryCache = countries;
    public static String excludedCountryCodes;
    public static String hiddenGiftIds;

    private CountryRepository() {
    }

    /** Replaces the list with the server's answer; an answer without a list keeps the old one. */
    public static synchronized void storeCountries(CountryBigBeanSeed answer) {
        if (answer == null || answer.getCountryList() == null) {
            return;
        }
        countries.clear();
        for (CountryBeanRspSeed bean : answer.getCountryList()) {
            countries.add(new CountryInfoSeed(bean.getCountryEnName(), bean.getIcon(), 0,
                    String.valueOf(bean.getAreaCode()), bean.getCountryCode(), bean.getIcon()));
        }
    }

    /** The countries as the picker's rows (PickActivityOrange): area code, name, code, flag and icon. */
    public static synchronized List<CountrySeed> getCountries() {
        List<CountrySeed> rows = new ArrayList<>();
        for (CountryInfoSeed country : countries) {
            rows.add(new CountrySeed(Integer.parseInt(country.getAreaCode()), country.getCountry(), country.getCountryCode(), country.getCountryIcon(), country.getIconUrl()));
        }
        return rows;
    }

    /** The country of that code, any case; with a null or empty code the default country. */
    public static synchronized CountryInfoSeed findByCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return getDefaultCountry(null);
        }
        for (CountryInfoSeed country : countries) {
            if (countryCode.equalsIgnoreCase(country.getCountryCode())) {
                return country;
            }
        }
        return null;
    }

    public static CountryInfoSeed findCountry(String countryCode) {
        return findByCode(countryCode);
    }

    public static CountryInfoSeed getCountryInfo(String countryCode) {
        return findByCode(countryCode);
    }

    /**
     * The country of the given code, else of the device's locale, else the list's first (the
     * answer to /country/countryListForIp puts the caller's own country first); null when the
     * list is empty.
     */
    public static synchronized CountryInfoSeed getDefaultCountry(String countryCode) {
        String code = TextUtils.isEmpty(countryCode) ? Locale.getDefault().getCountry() : countryCode;
        CountryInfoSeed country = TextUtils.isEmpty(code) ? null : findByCode(code);
        return country != null || countries.isEmpty() ? country : countries.get(0);
    }

    public static CountryInfoSeed getMainCountry(String countryCode) {
        return getDefaultCountry(countryCode);
    }

    public static CountryInfoSeed getCurrentCountry(String countryCode) {
        return getDefaultCountry(countryCode);
    }

    public static CountryInfoSeed resolveCountry(String countryCode) {
        return getDefaultCountry(countryCode);
    }

    public static String getExcludedCountryCodes() {
        return excludedCountryCodes;
    }

    public static String getExcludedCodes() {
        return excludedCountryCodes;
    }

    /**
     * A socket factory that trusts the given certificates; with none, the system's default.
     */
    public static SSLSocketFactory loadCertificates(InputStream... certificates) {
        try {
            if (certificates == null || certificates.length == 0) {
                return (SSLSocketFactory) SSLSocketFactory.getDefault();
            }
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            for (int i = 0; i < certificates.length; i++) {
                keyStore.setCertificateEntry(Integer.toString(i), factory.generateCertificate(certificates[i]));
                certificates[i].close();
            }
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trust.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the certificates", e);
        }
    }
}
