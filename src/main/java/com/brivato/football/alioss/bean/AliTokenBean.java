/*
 * Holds storage access credentials and a target location: the key id, secret and security token,
 * plus an endpoint, a bucket and a file path. It has getters only.
 */
package com.brivato.football.alioss.bean;

public class AliTokenBean {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endpoint;
    private String bucket;
    private String filePath;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucket() {
        return bucket;
    }

    public String getFilePath() {
        return filePath;
    }
}
