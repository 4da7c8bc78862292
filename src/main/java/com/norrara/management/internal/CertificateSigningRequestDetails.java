/*
 * Mutable subclass of the certification request that lets internal code set the inherited csr and
 * timestamp; strict=false lets Simple XML skip unmatched elements when reading
 * certificationRequest.
 */
package com.norrara.management.internal;

import com.norrara.management.CertificationSigningRequest;
import org.simpleframework.xml.Root;

@Root(name = "certificationRequest", strict = false)
public class CertificateSigningRequestDetails extends CertificationSigningRequest {
  public void setCsr(String csr) {
    this.csr = csr;
  }
  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }
}
