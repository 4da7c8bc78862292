package com.norrara.management;

/**
 * Management service properties: the management URL, user id and API key.
 */
public class SmsProperties {

  private final String mgmtUrl;
  private final String userId;
  private final String apiKey;

  /**
   * All three values are stored exactly as given; none is checked for null.
   */
  public SmsProperties(String mgmtUrl, String userId, String apiKey) {
    this.mgmtUrl = mgmtUrl;
    this.userId = userId;
    this.apiKey = apiKey;
  }

  public String getMgmtUrl() {
    return this.mgmtUrl;
  }

  public String getUserId() {
    return this.userId;
  }

  public String getApiKey() {
    return this.apiKey;
  }
}
