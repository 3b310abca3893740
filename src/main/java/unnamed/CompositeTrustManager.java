/*
 * X509TrustManager that checks server certificate chains first against the platform's default
 * trust manager and, only if that rejects the chain, against a supplied custom manager. The
 * default manager is chosen during construction from a TrustManagerFactory that uses the
 * platform's default algorithm and trust store.
 */
package unnamed;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CompositeTrustManager implements X509TrustManager {
    public final X509TrustManager defaultTrustManager;
    public final X509TrustManager customTrustManager;

    public CompositeTrustManager(X509TrustManager customTrustManager) throws KeyStoreException, NoSuchAlgorithmException {
        String algorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(algorithm);

        X509TrustManager found = null;

        KeyStore keyStore = null;
        // A null KeyStore makes the factory load the system's default trust material.
        tmf.init(keyStore);

        TrustManager[] trustManagers = tmf.getTrustManagers();

        // Takes the first X509TrustManager the factory returns; if there is none, the field stays
        // null.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                found = (X509TrustManager) trustManager;
                break;
            }
        }

        this.defaultTrustManager = found;
        this.customTrustManager = customTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            this.defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // A CertificateException from the custom manager propagates, so the chain is accepted
            // when either manager accepts it.
            this.customTrustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] certificates = new X509Certificate[0];

        return certificates;
    }
}
