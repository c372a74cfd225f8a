// Stand-in for the Facebook SDK: AccessTokenManager.RefreshResult, named as written; inert.
package tasks;

public class TokenData {
    public String accessToken;
    public int expiresIn;
    public int refreshIn;
    public Long expiresAt;
    public String graphDomain;
}
