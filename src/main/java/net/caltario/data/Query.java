package net.caltario.data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

import o8.f_2;

public final class Query extends 
 GeneratedMessageLite implements
 MessageLiteOrBuilder {
 public int getIntValue() {
 return this.intValue_;}
 public long getLongValue() {
 return this.longValue_;}
 public String getPayload() {
 return this.payload_;}
 public ByteString getPayloadBytes() {
 return ByteString.copyFromUtf8(this.payload_);}
 public String getProductId() {
 return this.productId_;}
 public ByteString getProductIdBytes() {
 return ByteString.copyFromUtf8(this.productId_);}
 public String getPurchaseState() {
 return this.purchaseState_;}
 public ByteString getPurchaseStateBytes() {
 return ByteString.copyFromUtf8(this.purchaseState_);}
 public String getPurchaseTime() {
 return this.purchaseTime_;}
 public ByteString getPurchaseTimeBytes() {
 return ByteString.copyFromUtf8(this.purchaseTime_);}
 public String getRoom() {
 return this.room_;}
 public ByteString getRoomBytes() {
 return ByteString.copyFromUtf8(this.room_);}
 public String getState() {
 return this.state_;}
 public ByteString getStateBytes() {
 return ByteString.copyFromUtf8(this.state_);}
 public String getUid() {
 return this.uid_;}
 public ByteString getUidBytes() {
 return ByteString.copyFromUtf8(this.uid_);}
 public String getUrl() {
 return this.url_;}
 public ByteString getUrlBytes() {
 return ByteString.copyFromUtf8(this.url_);}
 public int getUseBin() {
 return this.useBin_;}
 public String getValue() {
 return this.value_;}
 public String getValue1() {
 return this.value1_;}
 public ByteString getValue1Bytes() {
 return ByteString.copyFromUtf8(this.value1_);}
 public boolean hasBody() {
 return(this.bitField0_ &16)!=0;}
 public boolean hasCaptchaCode() {
 return(this.bitField0_ &32768)!=0;}
 public boolean hasCaptchaUrl() {
 return(this.bitField0_ &65536)!=0;}
 public boolean hasId() {
 return(this.bitField0_ &131072)!=0;}
 public boolean hasLength() {
 return(this.bitField0_ &4)!=0;}
 public boolean hasPassword() {
 return(this.bitField0_ &256)!=0;}
 public boolean hasTo() {
 return(this.bitField0_ &8)!=0;}
 public boolean hasType() {
 return(this.bitField0_ &2)!=0;}
 public boolean hasUrl() {
 return(this.bitField0_ &64)!=0;}
 public boolean hasUseBin() {
 return(this.bitField0_ &16384)!=0;}
 public boolean hasValue() {
 return(this.bitField0_ &1024)!=0;}
 public boolean hasValue1() {
 return(this.bitField0_ &2048)!=0;}
 public boolean hasOrderId() {
 return(this.bitField0_ &524288)!=0;}
 public boolean hasPayload() {
 return(this.bitField0_ &4194304)!=0;}
 public boolean hasProductId() {
 return(this.bitField0_ &262144)!=0;}
 public boolean hasPurchaseState() {
 return(this.bitField0_ &2097152)!=0;}
 public boolean hasPurchaseTime() {
 return(this.bitField0_ &1048576)!=0;}
 public boolean hasRoom() {
 return(this.bitField0_ &32)!=0;}
 public boolean hasState() {
 return(this.bitField0_ &512)!=0;}
 public boolean hasToken() {
 return(this.bitField0_ &8388608)!=0;}
 public boolean hasUid() {
 return(this.bitField0_ &128)!=0;}
 private int bitField0_;
 private int intValue_;
 private long longValue_;
 private int useBin_;
 private String action_;
 private String type_;
 private String password_;
 private String state_;
 private String value_;
 private String value1_;
 private String to_;
 private String body_;
 private String room_;
 private String length_;
 private String uid_;
 private String url_;
 private String captchaCode_;
 private String captchaUrl_;
 private String id_;
 private String productId_;
 private String orderId_;
 private String purchaseTime_;
 private String purchaseState_;
 private String payload_;
 private String token_;
 private Query(){
 this.action_="";
 this.type_="";
 this.length_="";
 this.to_="";
 this.body_="";
 this.room_="";
 this.url_="";
 this.uid_="";
 this.password_="";
 this.state_="";
 this.value_="";
 this.value1_="";
 this.captchaCode_="";
 this.captchaUrl_="";
 this.id_="";
 this.productId_="";
 this.orderId_="";
 this.purchaseTime_="";
 this.purchaseState_="";
 this.payload_="";
 this.token_="";
    }
 private void clearAction() {
 this.bitField0_ &=~1;
 this.action_=getDefaultInstance().getAction();}
 private void clearBody() {
 this.bitField0_ &=~16;
 this.body_=getDefaultInstance().getBody();}
 private void clearCaptchaCode() {
 this.bitField0_ &=~32768;
 this.captchaCode_=getDefaultInstance().getCaptchaCode();}
 private void clearCaptchaUrl() {
 this.bitField0_ &=~65536;
 this.captchaUrl_=getDefaultInstance().getCaptchaUrl();}
 private void clearId() {
 this.bitField0_ &=~131072;
 this.id_=getDefaultInstance().getId();}
 private void clearIntValue() {
 this.bitField0_ &=~4096;
 this.intValue_=0;}
 private void clearLength() {
 this.bitField0_ &=~4;
 this.length_=getDefaultInstance().getLength();}
 private void clearLongValue() {
 this.bitField0_ &=~8192;
 this.longValue_=0L;}
 private void clearOrderId() {
 this.bitField0_ &=~524288;
 this.orderId_=getDefaultInstance().getOrderId();}
 private void clearPassword() {
 this.bitField0_ &=~256;
 this.password_=getDefaultInstance().getPassword();}
 private void clearPayload() {
 this.bitField0_ &=~4194304;
 this.payload_=getDefaultInstance().getPayload();}
 private void clearProductId() {
 this.bitField0_ &=~262144;
 this.productId_=getDefaultInstance().getProductId();}
 private void clearPurchaseState() {
 this.bitField0_ &=~2097152;
 this.purchaseState_=getDefaultInstance().getPurchaseState();}
 private void clearPurchaseTime() {
 this.bitField0_ &=~1048576;
 this.purchaseTime_=getDefaultInstance().getPurchaseTime();}
 private void clearRoom() {
 this.bitField0_ &=~32;
 this.room_=getDefaultInstance().getRoom();}
 private void clearState() {
 this.bitField0_ &=~512;
 this.state_=getDefaultInstance().getState();}
 private void clearTo() {
 this.bitField0_ &=~8;
 this.to_=getDefaultInstance().getTo();}
 private void clearToken() {
 this.bitField0_ &=~8388608;
 this.token_=getDefaultInstance().getToken();}
 private void clearType() {
 this.bitField0_ &=~2;
 this.type_=getDefaultInstance().getType();}
 private void clearUid() {
 this.bitField0_ &=~128;
 this.uid_=getDefaultInstance().getUid();}
 private void clearUrl() {
 this.bitField0_ &=~64;
 this.url_=getDefaultInstance().getUrl();}
 private void clearUseBin() {
 this.bitField0_ &=~16384;
 this.useBin_=0;}
 private void clearValue() {
 this.bitField0_ &=~1024;
 this.value_=getDefaultInstance().getValue();}
 private void clearValue1() {
 this.bitField0_ &=~2048;
 this.value1_=getDefaultInstance().getValue1();}
 // Protobuf-lite internal operations, selected by the ordinal of the method kind.
 public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,Object arg0,Object arg1){
 switch(method.ordinal()){
            case 3:
                return new Query();
            case 4:
                return new f_2(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,"\u0000\u0018\u0000\u0001\u0001\u0018\u0018\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u1208\u0005\u0007\u1208\u0006\b\u1208\u0007\t\u1208\b\n\u1208\t\u000b\u1208\n\f\u1208\u000b\r\u100b\f\u000e\u1003\r\u000f\u100b\u000e\u0010\u1208\u000f\u0011\u1208\u0010\u0012\u1208\u0011\u0013\u1208\u0012\u0014\u1208\u0013\u0015\u1208\u0014\u0016\u1208\u0015\u0017\u1208\u0016\u0018\u1208\u0017",new Object[]{"bitField0_","action_","type_","length_","to_","body_","room_","url_","uid_","password_","state_","value_","value1_","intValue_","longValue_","useBin_","captchaCode_","captchaUrl_","id_","productId_","orderId_","purchaseTime_","purchaseState_","payload_","token_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:{
    Parser parser=PARSER;
    if (parser==null) {
        synchronized (Query.class){
        parser=PARSER;
    if (parser==null) {
    PARSER=parser=new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
}
}
}
    return parser;
}
            case 0:
                return(byte)1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
}
 
    public static final int TOKEN_FIELD_NUMBER=24;
 
    public static final int PAYLOAD_FIELD_NUMBER=23;
 
    public static final int PURCHASE_STATE_FIELD_NUMBER=22;
 
    public static final int PURCHASE_TIME_FIELD_NUMBER=21;
 
    public static final int ORDER_ID_FIELD_NUMBER=20;
 
    public static final int PRODUCT_ID_FIELD_NUMBER=19;
 
    public static final int ID_FIELD_NUMBER=18;
 
    public static final int CAPTCHA_URL_FIELD_NUMBER=17;
 
    public static final int CAPTCHA_CODE_FIELD_NUMBER=16;
 
    public static final int USE_BIN_FIELD_NUMBER=15;
 
    public static final int LONG_VALUE_FIELD_NUMBER=14;
 
    public static final int INT_VALUE_FIELD_NUMBER=13;
 
    public static final int VALUE1_FIELD_NUMBER=12;
    
    public static final int VALUE_FIELD_NUMBER=11;
    
    public static final int STATE_FIELD_NUMBER=10;
 
    public static final int PASSWORD_FIELD_NUMBER=9;
 
    public static final int UID_FIELD_NUMBER=8;
 
    public static final int URL_FIELD_NUMBER=7;
    
    public static final int ROOM_FIELD_NUMBER=6;
 
    public static final int BODY_FIELD_NUMBER=5;
 
    public static final int TO_FIELD_NUMBER=4;
 
    public static final int LENGTH_FIELD_NUMBER=3;
 
    public static final int TYPE_FIELD_NUMBER=2;
 
    public static final int ACTION_FIELD_NUMBER=1;
 private static final Query DEFAULT_INSTANCE;
 private static volatile Parser PARSER;
 public String getType() {
 return this.type_;}
 public ByteString getTypeBytes() {
 return ByteString.copyFromUtf8(this.type_);}
 public String getAction() {
 return this.action_;}
 public ByteString getActionBytes() {
 return ByteString.copyFromUtf8(this.action_);}
 public ByteString getValueBytes() {
 return ByteString.copyFromUtf8(this.value_);}
 public boolean hasAction() {
 return(this.bitField0_ &1)!=0;}
 public boolean hasLongValue() {
 return(this.bitField0_ &8192)!=0;}
 public boolean hasIntValue() {
 return(this.bitField0_ &4096)!=0;}
 private void setAction(String value) {
    value.getClass();
    this.bitField0_|=1;
    this.action_=value;}
 private void setActionBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.action_=value.toStringUtf8();
    this.bitField0_|=1;}
 private void setType(String value) {
    value.getClass();
    this.bitField0_|=2;
    this.type_=value;}
 private void setTypeBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.type_=value.toStringUtf8();
    this.bitField0_|=2;}
 public String getLength() {
 return this.length_;}
 public ByteString getLengthBytes() {
 return ByteString.copyFromUtf8(this.length_);}
 private void setLength(String value) {
    value.getClass();
    this.bitField0_|=4;
    this.length_=value;}
 private void setLengthBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.length_=value.toStringUtf8();
    this.bitField0_|=4;}
 public String getTo() {
 return this.to_;}
 public ByteString getToBytes() {
 return ByteString.copyFromUtf8(this.to_);}
 private void setTo(String value) {
    value.getClass();
    this.bitField0_|=8;
    this.to_=value;}
 private void setToBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.to_=value.toStringUtf8();
    this.bitField0_|=8;}
 public String getBody() {
 return this.body_;}
 public ByteString getBodyBytes() {
 return ByteString.copyFromUtf8(this.body_);}
 private void setBody(String value) {
    value.getClass();
    this.bitField0_|=16;
    this.body_=value;}
 private void setBodyBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.body_=value.toStringUtf8();
    this.bitField0_|=16;}
 private void setRoom(String value) {
    value.getClass();
    this.bitField0_|=32;
    this.room_=value;}
 private void setRoomBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.room_=value.toStringUtf8();
    this.bitField0_|=32;}
 private void setUrl(String value) {
    value.getClass();
    this.bitField0_|=64;
    this.url_=value;}
 private void setUrlBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.url_=value.toStringUtf8();
    this.bitField0_|=64;}
 private void setUid(String value) {
    value.getClass();
    this.bitField0_|=128;
    this.uid_=value;}
 private void setUidBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.uid_=value.toStringUtf8();
    this.bitField0_|=128;}
 public String getPassword() {
 return this.password_;}
 public ByteString getPasswordBytes() {
 return ByteString.copyFromUtf8(this.password_);}
 private void setPassword(String value) {
    value.getClass();
    this.bitField0_|=256;
    this.password_=value;}
 private void setPasswordBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.password_=value.toStringUtf8();
    this.bitField0_|=256;}
 private void setState(String value) {
    value.getClass();
    this.bitField0_|=512;
    this.state_=value;}
 private void setStateBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.state_=value.toStringUtf8();
    this.bitField0_|=512;}
 private void setValue(String value) {
    value.getClass();
    this.bitField0_|=1024;
    this.value_=value;}
 private void setValueBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.value_=value.toStringUtf8();
    this.bitField0_|=1024;}
 private void setValue1(String value) {
    value.getClass();
    this.bitField0_|=2048;
    this.value1_=value;}
 private void setValue1Bytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.value1_=value.toStringUtf8();
    this.bitField0_|=2048;}
 private void setIntValue(int value) {
 this.bitField0_|=4096;
 this.intValue_=value;}
 private void setLongValue(long value) {
 this.bitField0_|=8192;
 this.longValue_=value;}
 private void setUseBin(int value) {
 this.bitField0_|=16384;
 this.useBin_=value;}
 public String getCaptchaCode() {
 return this.captchaCode_;}
 public ByteString getCaptchaCodeBytes() {
 return ByteString.copyFromUtf8(this.captchaCode_);}
 private void setCaptchaCode(String value) {
    value.getClass();
    this.bitField0_|=32768;
    this.captchaCode_=value;}
private void setCaptchaCodeBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.captchaCode_=value.toStringUtf8();
    this.bitField0_|=32768;}
 public String getCaptchaUrl() {
 return this.captchaUrl_;}
 public ByteString getCaptchaUrlBytes() {
 return ByteString.copyFromUtf8(this.captchaUrl_);}
 private void setCaptchaUrl(String value) {
    value.getClass();
    this.bitField0_|=65536;
    this.captchaUrl_=value;}
 private void setCaptchaUrlBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.captchaUrl_=value.toStringUtf8();
    this.bitField0_|=65536;}
 public String getId() {
 return this.id_;}
 public ByteString getIdBytes() {
 return ByteString.copyFromUtf8(this.id_);}
 private void setId(String value) {
    value.getClass();
    this.bitField0_|=131072;
    this.id_=value;}
 private void setIdBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.id_=value.toStringUtf8();
    this.bitField0_|=131072;}
 private void setProductId(String value) {
    value.getClass();
    this.bitField0_|=262144;
    this.productId_=value;}
 private void setProductIdBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.productId_=value.toStringUtf8();
    this.bitField0_|=262144;}
 public String getOrderId() {
 return this.orderId_;}
 public ByteString getOrderIdBytes() {
 return ByteString.copyFromUtf8(this.orderId_);}
 private void setOrderId(String value) {
    value.getClass();
    this.bitField0_|=524288;
    this.orderId_=value;}
 private void setOrderIdBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.orderId_=value.toStringUtf8();
    this.bitField0_|=524288;}
 private void setPurchaseTime(String value) {
    value.getClass();
    this.bitField0_|=1048576;
    this.purchaseTime_=value;}
 private void setPurchaseTimeBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.purchaseTime_=value.toStringUtf8();
    this.bitField0_|=1048576;}
 private void setPurchaseState(String value) {
    value.getClass();
    this.bitField0_|=2097152;
    this.purchaseState_=value;}
 private void setPurchaseStateBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.purchaseState_=value.toStringUtf8();
    this.bitField0_|=2097152;}
 private void setPayload(String value) {
    value.getClass();
    this.bitField0_|=4194304;
    this.payload_=value;}
 private void setPayloadBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.payload_=value.toStringUtf8();
    this.bitField0_|=4194304;}
 public String getToken() {
 return this.token_;}
 public ByteString getTokenBytes() {
 return ByteString.copyFromUtf8(this.token_);}
 private void setToken(String value) {
    value.getClass();
    this.bitField0_|=8388608;
    this.token_=value;}
 private void setTokenBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.token_=value.toStringUtf8();
    this.bitField0_|=8388608;}
 // Static accessors used by the builder to reach the private setters.
 public static void setAction(Query query,String value) {
    query.setAction(value);}
 public static void setBody(Query query,String value) {
    query.setBody(value);}
 public static void setCaptchaCode(Query query,String value) {
    query.setCaptchaCode(value);}
 public static void setCaptchaUrl(Query query,String value) {
    query.setCaptchaUrl(value);}
 public static void setIntValue(Query query,int value) {
    query.setIntValue(value);}
 public static void setOrderId(Query query,String value) {
    query.setOrderId(value);}
 public static void setPassword(Query query,String value) {
    query.setPassword(value);}
 public static void setPayload(Query query,String value) {
    query.setPayload(value);}
 public static void setProductId(Query query,String value) {
    query.setProductId(value);}
 public static void setPurchaseState(Query query,String value) {
    query.setPurchaseState(value);}
 public static void setPurchaseTime(Query query,String value) {
    query.setPurchaseTime(value);}
 public static void setRoom(Query query,String value) {
    query.setRoom(value);}
 public static void setState(Query query,String value) {
    query.setState(value);}
 public static void setTo(Query query,String value) {
    query.setTo(value);}
 public static void setToken(Query query,String value) {
    query.setToken(value);}
 public static void setType(Query query,String value) {
    query.setType(value);}
 public static void setUid(Query query,String value) {
    query.setUid(value);}
 public static void setUrl(Query query,String value) {
    query.setUrl(value);}
 public static void setValue(Query query,String value) {
    query.setValue(value);}
 public static void setValue1(Query query,String value) {
    query.setValue1(value);}
 public static f_2 newBuilder(){
    return(f_2)DEFAULT_INSTANCE.createBuilder();}

public static f_2 newBuilder(Query prototype){
    return(f_2)DEFAULT_INSTANCE.createBuilder(prototype);}
    
 public static Query getDefaultInstance(){
    return DEFAULT_INSTANCE;}
 public static Query parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);}
	
public static Query parseFrom(ByteBuffer data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);}
 public static Query parseFrom(ByteString data) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);}
		
public static Query parseFrom(ByteString data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);}
 public static Query parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input);}
		
public static Query parseFrom(CodedInputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input,extensionRegistry);}
 public static Query parseFrom(InputStream input) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input);}
		
public static Query parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,input,extensionRegistry);}
 public static Query parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,input);}
		
public static Query parseDelimitedFrom(InputStream input,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,input,extensionRegistry);}
 public static Query parseFrom(byte[] data) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data);}
		
public static Query parseFrom(byte[] data,ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,data,extensionRegistry);}
 public static Parser parser(){
    return DEFAULT_INSTANCE.getParserForType();}
 static{
    Query defaultInstance=new Query();
    DEFAULT_INSTANCE=defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Query.class,DEFAULT_INSTANCE);}
}
