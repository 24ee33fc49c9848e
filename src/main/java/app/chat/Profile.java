/*
 * Mutable user profile record: public fields start at defaults and are set by other code, while
 * equals, hashCode and toString cover every field. equals checks them one by one, hashCode folds
 * them in the same order with a 31 multiplier through HashCombiner.combine, and toString prints
 * them in that order as "Profile(name=value, ...)". Because any field can change, the hash changes
 * with it, so a Profile must not be mutated while it is a key in a hash-based map or set.
 */
package app.chat;

import app.flow.HashCombiner;
import app.util.StringBuilderUtil;
import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    /**
     * Every string starts non-null ("" or "0"); hashCode calls username.hashCode() directly, so a
     * null username makes hashCode throw while equals, through Intrinsics.areEqual, still works.
     */
    public boolean autoJoinStream = false;
    public String birthdate = "";
    public String country = "";
    public String email = "";
    /**
     * Like sentGifts, receivedGifts and viewsCount below, a count kept as a String, so it compares
     * by text: "0" and "00" are unequal.
     */
    public String friendsCount = "";
    public String gender = "";
    public String lastActivity = "";
    public String regDate = "";
    public String requestId = "";
    public String userId = "";
    public String username = "";
    public String photoUrl = "";
    /**
     * A boolean, while isVip1 further down is a String; equals and hashCode treat them as two
     * separate fields.
     */
    public boolean isVip = false;
    /**
     * superAgent, agentBadge and allowCalls default to the text "0", not the empty string, so a
     * fresh Profile is unequal to one where these were set to "".
     */
    public String superAgent = "0";
    public String agentBadge = "0";
    public boolean isMerchant = false;
    public boolean useNewBadges = false;
    /**
     * Badge slot 1 has an image string and a size; slots 2 and 3 add a text and a text color.
     * Sizes and colors are ints starting at 0.
     */
    public String badge1 = "";
    public int badge1Size = 0;
    public String badge2 = "";
    public int badge2Size = 0;
    public String badge2Text = "";
    public int badge2TextColor = 0;
    public String badge3 = "";
    public int badge3Size = 0;
    public String badge3Text = "";
    public int badge3TextColor = 0;
    public boolean isFriend = false;
    public String status = "";
    /**
     * allowPm and allowInvites default to true; every other boolean starts false.
     */
    public boolean allowPm = true;
    public String allowCalls = "0";
    public boolean allowInvites = true;
    public boolean hideActivity = false;
    public String isVip1 = "";
    public String isAgent = "";
    public String sentGifts = "0";
    public String receivedGifts = "0";
    /**
     * The last declared field; a new field has to be added to equals, hashCode and toString in
     * matching order to keep the three consistent.
     */
    public String viewsCount = "0";

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Profile)) {
            return false;
        }
        Profile other = (Profile) object;
        // Fields are checked in a fixed order and the first mismatch returns false; strings go
        // through Intrinsics.areEqual, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, other.photoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastActivity, other.lastActivity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regDate, other.regDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friendsCount, other.friendsCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthdate, other.birthdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVip1, other.isVip1)) {
            return false;
        }
        // Booleans and ints are compared with != directly.
        if (this.isVip != other.isVip) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAgent, other.isAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.superAgent, other.superAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentBadge, other.agentBadge)) {
            return false;
        }
        if (this.isMerchant != other.isMerchant) {
            return false;
        }
        if (this.useNewBadges != other.useNewBadges) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge1, other.badge1)) {
            return false;
        }
        if (this.badge1Size != other.badge1Size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge2, other.badge2)) {
            return false;
        }
        if (this.badge2Size != other.badge2Size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge2Text, other.badge2Text)) {
            return false;
        }
        if (this.badge2TextColor != other.badge2TextColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge3, other.badge3)) {
            return false;
        }
        if (this.badge3Size != other.badge3Size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge3Text, other.badge3Text)) {
            return false;
        }
        if (this.badge3TextColor != other.badge3TextColor) {
            return false;
        }
        if (this.isFriend != other.isFriend) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (this.allowPm != other.allowPm) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowCalls, other.allowCalls)) {
            return false;
        }
        if (this.allowInvites != other.allowInvites) {
            return false;
        }
        if (this.hideActivity != other.hideActivity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentGifts, other.sentGifts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivedGifts, other.receivedGifts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewsCount, other.viewsCount)) {
            return false;
        }
        // Declared first but compared last, matching its place at the end of hashCode and
        // toString.
        if (this.autoJoinStream != other.autoJoinStream) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each int is added before the next multiply by 31, each boolean adds 1231 for true or
        // 1237 for false, and autoJoinStream is added last with no trailing multiply. For example
        // two default profiles hash alike, and flipping only autoJoinStream from false to true
        // changes the result by 1231 - 1237 = -6.
        return HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(((
                HashCombiner.combine((
                HashCombiner.combine(
                HashCombiner.combine(((
                HashCombiner.combine((
                HashCombiner.combine((
                HashCombiner.combine((
                HashCombiner.combine((
                HashCombiner.combine(((
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.username.hashCode() * 31, 31, this.userId), 31, this.photoUrl), 31, this.lastActivity), 31, this.regDate), 31, this.gender), 31, this.friendsCount), 31, this.birthdate), 31, this.country), 31, this.isVip1)
                + (this.isVip ? 1231 : 1237)) * 31, 31, this.isAgent), 31, this.superAgent), 31, this.agentBadge)
                + (this.isMerchant ? 1231 : 1237)) * 31 + (this.useNewBadges ? 1231 : 1237)) * 31, 31, this.badge1)
                + this.badge1Size) * 31, 31, this.badge2)
                + this.badge2Size) * 31, 31, this.badge2Text)
                + this.badge2TextColor) * 31, 31, this.badge3)
                + this.badge3Size) * 31, 31, this.badge3Text)
                + this.badge3TextColor) * 31 + (this.isFriend ? 1231 : 1237)) * 31, 31, this.status)
                , 31, this.email)
                + (this.allowPm ? 1231 : 1237)) * 31, 31, this.allowCalls)
                + (this.allowInvites ? 1231 : 1237)) * 31 + (this.hideActivity ? 1231 : 1237)) * 31, 31, this.requestId)
                , 31, this.sentGifts), 31, this.receivedGifts), 31, this.viewsCount)
                + (this.autoJoinStream ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Fields are copied to locals first, then appended in the same order equals checks them.
        String username = this.username;
        String userId = this.userId;
        String photoUrl = this.photoUrl;
        String lastActivity = this.lastActivity;
        String regDate = this.regDate;
        String gender = this.gender;
        String friendsCount = this.friendsCount;
        String birthdate = this.birthdate;
        String country = this.country;
        String isVip1 = this.isVip1;
        boolean isVip = this.isVip;
        String isAgent = this.isAgent;
        String superAgent = this.superAgent;
        String agentBadge = this.agentBadge;
        boolean isMerchant = this.isMerchant;
        boolean useNewBadges = this.useNewBadges;
        String badge1 = this.badge1;
        int badge1Size = this.badge1Size;
        String badge2 = this.badge2;
        int badge2Size = this.badge2Size;
        String badge2Text = this.badge2Text;
        int badge2TextColor = this.badge2TextColor;
        String badge3 = this.badge3;
        int badge3Size = this.badge3Size;
        String badge3Text = this.badge3Text;
        int badge3TextColor = this.badge3TextColor;
        boolean isFriend = this.isFriend;
        String status = this.status;
        String email = this.email;
        boolean allowPm = this.allowPm;
        String allowCalls = this.allowCalls;
        boolean allowInvites = this.allowInvites;
        boolean hideActivity = this.hideActivity;
        String requestId = this.requestId;
        String sentGifts = this.sentGifts;
        String receivedGifts = this.receivedGifts;
        String viewsCount = this.viewsCount;
        boolean autoJoinStream = this.autoJoinStream;
        // Each StringBuilderUtil call gets the next field's label as its last argument, so the
        // following call or append supplies that field's value; this one ends with ", photoUrl="
        // and the next starts with photoUrl.
        StringBuilder builder = StringBuilderUtil.start("Profile(username=", username, ", userId=", userId, ", photoUrl=");
        StringBuilderUtil.appendPair(builder, photoUrl, ", lastActivity=", lastActivity, ", regDate=");
        StringBuilderUtil.appendPair(builder, regDate, ", gender=", gender, ", friendsCount=");
        StringBuilderUtil.appendPair(builder, friendsCount, ", birthdate=", birthdate, ", country=");
        StringBuilderUtil.appendPair(builder, country, ", isVip1=", isVip1, ", isVip=");
        // Booleans and ints are appended in text form, such as true or 0.
        builder.append(isVip);
        builder.append(", isAgent=");
        builder.append(isAgent);
        builder.append(", superAgent=");
        StringBuilderUtil.appendPair(builder, superAgent, ", agentBadge=", agentBadge, ", isMerchant=");
        builder.append(isMerchant);
        builder.append(", useNewBadges=");
        builder.append(useNewBadges);
        builder.append(", badge1=");
        builder.append(badge1);
        builder.append(", badge1Size=");
        builder.append(badge1Size);
        builder.append(", badge2=");
        builder.append(badge2);
        builder.append(", badge2Size=");
        builder.append(badge2Size);
        builder.append(", badge2Text=");
        builder.append(badge2Text);
        builder.append(", badge2TextColor=");
        builder.append(badge2TextColor);
        builder.append(", badge3=");
        builder.append(badge3);
        builder.append(", badge3Size=");
        builder.append(badge3Size);
        builder.append(", badge3Text=");
        builder.append(badge3Text);
        builder.append(", badge3TextColor=");
        builder.append(badge3TextColor);
        builder.append(", isFriend=");
        builder.append(isFriend);
        builder.append(", status=");
        builder.append(status);
        builder.append(", email=");
        builder.append(email);
        builder.append(", allowPm=");
        builder.append(allowPm);
        builder.append(", allowCalls=");
        builder.append(allowCalls);
        builder.append(", allowInvites=");
        builder.append(allowInvites);
        builder.append(", hideActivity=");
        builder.append(hideActivity);
        builder.append(", requestId=");
        builder.append(requestId);
        builder.append(", sentGifts=");
        // Ends with ", viewsCount=", so viewsCount is appended straight after.
        StringBuilderUtil.appendPair(builder, sentGifts, ", receivedGifts=", receivedGifts, ", viewsCount=");
        builder.append(viewsCount);
        builder.append(", autoJoinStream=");
        builder.append(autoJoinStream);
        // Closes the parenthesis opened by "Profile(".
        builder.append(")");
        return builder.toString();
    }
}
