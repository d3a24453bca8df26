package com.ixvera.chuangweitatea.respository.api;

import com.ixvera.chuangweitatea.bean.AddressBean;
import com.ixvera.chuangweitatea.bean.BannerBean;
import com.ixvera.chuangweitatea.bean.BindAccountBean;
import com.ixvera.chuangweitatea.bean.CancelOrderReason;
import com.ixvera.chuangweitatea.bean.ChooseCourseDetail;
import com.ixvera.chuangweitatea.bean.ClassifyBean;
import com.ixvera.chuangweitatea.bean.CollectBean;
import com.ixvera.chuangweitatea.bean.ConfirmOrderBean;
import com.ixvera.chuangweitatea.bean.CourseBean;
import com.ixvera.chuangweitatea.bean.CourseClassesBean;
import com.ixvera.chuangweitatea.bean.CourseDetailBean;
import com.ixvera.chuangweitatea.bean.CourseWareListBean;
import com.ixvera.chuangweitatea.bean.DetailBean;
import com.ixvera.chuangweitatea.bean.FeedBackTypeBean;
import com.ixvera.chuangweitatea.bean.FindAllBean;
import com.ixvera.chuangweitatea.bean.GiftBean;
import com.ixvera.chuangweitatea.bean.GoodsClass;
import com.ixvera.chuangweitatea.bean.GradeBean;
import com.ixvera.chuangweitatea.bean.GroupBean;
import com.ixvera.chuangweitatea.bean.GroupCourse;
import com.ixvera.chuangweitatea.bean.GroupListBean;
import com.ixvera.chuangweitatea.bean.GroupUpBean;
import com.ixvera.chuangweitatea.bean.HWDetailBean;
import com.ixvera.chuangweitatea.bean.HelpBean;
import com.ixvera.chuangweitatea.bean.HelpDetail;
import com.ixvera.chuangweitatea.bean.IntegralBean;
import com.ixvera.chuangweitatea.bean.IntegralListBean;
import com.ixvera.chuangweitatea.bean.LectureBean;
import com.ixvera.chuangweitatea.bean.LectureDetailBean;
import com.ixvera.chuangweitatea.bean.LiveClassesBean;
import com.ixvera.chuangweitatea.bean.LiveDetailBean;
import com.ixvera.chuangweitatea.bean.LiveListBean;
import com.ixvera.chuangweitatea.bean.LoginResponse;
import com.ixvera.chuangweitatea.bean.MsgBean;
import com.ixvera.chuangweitatea.bean.MsgOrderBean;
import com.ixvera.chuangweitatea.bean.MsgSysBean;
import com.ixvera.chuangweitatea.bean.MyAbilityBean;
import com.ixvera.chuangweitatea.bean.MyBackCourseBean;
import com.ixvera.chuangweitatea.bean.MyCollectBean;
import com.ixvera.chuangweitatea.bean.MyCourseBean;
import com.ixvera.chuangweitatea.bean.MyHomeWork;
import com.ixvera.chuangweitatea.bean.MyIntegralBean;
import com.ixvera.chuangweitatea.bean.OSSBean;
import com.ixvera.chuangweitatea.bean.OrderBean;
import com.ixvera.chuangweitatea.bean.OrderDetailBean;
import com.ixvera.chuangweitatea.bean.OrderListBean;
import com.ixvera.chuangweitatea.bean.PubAdBean;
import com.ixvera.chuangweitatea.bean.RechargeResultBean;
import com.ixvera.chuangweitatea.bean.SchoolBean;
import com.ixvera.chuangweitatea.bean.SearchLabelBean;
import com.ixvera.chuangweitatea.bean.ShareBean;
import com.ixvera.chuangweitatea.bean.SignBean;
import com.ixvera.chuangweitatea.bean.SignResultBean;
import com.ixvera.chuangweitatea.bean.SignUpBean;
import com.ixvera.chuangweitatea.bean.SocketResponseBodyBean;
import com.ixvera.chuangweitatea.bean.SpMallBean;
import com.ixvera.chuangweitatea.bean.SpMallItemBean;
import com.ixvera.chuangweitatea.bean.SubjectBean;
import com.ixvera.chuangweitatea.bean.SysHeaderBean;
import com.ixvera.chuangweitatea.bean.TeaGroupBean;
import com.ixvera.chuangweitatea.bean.TeacherCourseBean;
import com.ixvera.chuangweitatea.bean.TermBean;
import com.ixvera.chuangweitatea.bean.TestBean;
import com.ixvera.chuangweitatea.bean.TestDetailBean;
import com.ixvera.chuangweitatea.bean.UploadBean;
import com.ixvera.chuangweitatea.bean.UserInfo;
import com.ixvera.chuangweitatea.bean.VerifyCode;
import com.ixvera.chuangweitatea.bean.WalletBean;
import com.ixvera.chuangweitatea.bean.WxBean;
import com.ixvera.chuangweitatea.respository.domain.ResponseBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 请求接口
 */

public interface Api {


    //获取验证码
    @FormUrlEncoded
    @POST("5b5bdc44796e8")
    Observable<ResponseBean<VerifyCode>> getVerifyCode(@Field("mobile") String mobile, @Field("type") int type, @Field("is_test") String isTest);


    //注册
    @FormUrlEncoded
    @POST("5ee9d8e52c948")
    Observable<ResponseBean<LoginResponse>> registerUser(@Field("mobile") String mobile,
                                                         @Field("code") String code,
                                                         @Field("password") String password);

    //修改用户资料
    @FormUrlEncoded
    @POST("5cb54af125f1c")
    Observable<ResponseBean<Object>> changeUserInfo(@Field("head_img") String head_img,
                                                    @Field("user_name") String user_name,
                                                    @Field("birthday") String birthday,
                                                    @Field("address") String address,
                                                    @Field("school_name") String school_name,
                                                    @Field("school_id") String school_id,
                                                    @Field("grade_name") String grade_name,
                                                    @Field("grade_id") String grade_id,
                                                    @Field("prize") String prize,
                                                    @Field("label") String label,
                                                    @Field("tags") String tags);

    @POST("5c78c4772da97")
    Observable<ResponseBean<UserInfo>> getUserInfo();

    //忘记密码
    @FormUrlEncoded
    @POST("5caeeba9866aa")
    Observable<ResponseBean<LoginResponse>> forgetPwd(@Field("password") String password,
                                                      @Field("mobile") String mobile,
                                                      @Field("code") String code);


    //验证码登录
    @FormUrlEncoded
    @POST("5ee9d91d6b530")
    Observable<ResponseBean<LoginResponse>> userMobileLogin(@Field("mobile") String mobile,
                                                            @Field("code") String code);

    //账号登录
    @FormUrlEncoded
    @POST("5ee9d8bf61120")
    Observable<ResponseBean<LoginResponse>> loginUser(@Field("mobile") String mobile,
                                                      @Field("password") String password);



    //收藏/取消收藏
    @FormUrlEncoded
    @POST("5d89f462c9c21")
    Observable<ResponseBean<CollectBean>> getCollect(@Field("collect_id") String collect_id,
                                                     @Field("type") String type);

    //收藏
    @FormUrlEncoded
    @POST("5d89f462c9c21")
    Observable<ResponseBean<Object>> collect(@Field("collect_id") String collect_id,
                                             @Field("type") int type);

    /** 取消收藏 */
    @FormUrlEncoded
    @POST("5d8a1c18cf048")
    Observable<ResponseBean<Object>> cancelCollect(@Field("aid") String aid);

    /** 我的收藏列表 */
    @FormUrlEncoded
    @POST("5d89f2123b6be")
    Observable<ResponseBean<MyCollectBean>> getMyCollect(@Field("page") int page,
                                                         @Field("type") int type);


    //删除地址
    @FormUrlEncoded
    @POST("5cadd0d3a0c93")
    Observable<ResponseBean<Object>> delAdd(@Field("address_ids") String address_ids);

    //设置默认地址
    @FormUrlEncoded
    @POST("5cadce9008a62")
    Observable<ResponseBean<Object>> setAddDefault(@Field("address_id") String address_id);

    //单个地址
    @FormUrlEncoded
    @POST("5cadc769e4f16")
    Observable<ResponseBean<AddressBean>> getSingleAdd(@Field("address_id") String address_id);

    //编辑地址
    @FormUrlEncoded
    @POST("5cadcf462e1ad")
    Observable<ResponseBean<Object>> editAdd(@Field("address_id") String address_id,
                                             @Field("name") String name,
                                             @Field("mobile") String mobile,
                                             @Field("is_default") String is_default,
                                             @Field("address") String address,
                                             @Field("district") String district,
                                             @Field("city") String city,
                                             @Field("province") String province);

    //创建地址
    @FormUrlEncoded
    @POST("5cadb304426d8")
    Observable<ResponseBean<Object>> createAdd(@Field("name") String name,
                                               @Field("mobile") String mobile,
                                               @Field("is_default") String is_default,
                                               @Field("address") String address,
                                               @Field("district") String district,
                                               @Field("city") String city,
                                               @Field("province") String province);


    //地址列表
    @POST("5cadcdd909c17")
    Observable<ResponseBean<List<AddressBean>>> getAddList();
    //反馈列表
    @POST("5d63ba953ee01")
    Observable<ResponseBean<List<FeedBackTypeBean>>> getType();

    //发布意见
    @FormUrlEncoded
    @POST("5cc3f28296cf0")
    Observable<ResponseBean<Object>> submitFeedBack(@Field("type") String type,
                                                    @Field("body") String body,
                                                    @Field("contact") String contact);

    //系统消息列表
    @FormUrlEncoded
    @POST("5cc56966e9287")
    Observable<ResponseBean<MsgSysBean>> getSysMsg(@Field("msgtype") String msgtype,
                                                   @Field("page") int page);

    //订单消息列表
    @FormUrlEncoded
    @POST("5f215f2a2a4fa")
    Observable<ResponseBean<MsgOrderBean>> getOrderMsg(@Field("page") int page);

    //提现
    @FormUrlEncoded
    @POST("5ce25d5e1ffb8")
    Observable<ResponseBean<Object>> withdraw(@Field("money") String money,
                                              @Field("type") String type);

    //余额充值
    @FormUrlEncoded
    @POST("5d784b976769e")
    Observable<ResponseBean<RechargeResultBean>> submit(@Field("order_type") int order_type,
                                                        @Field("order_money") String order_money,
                                                        @Field("pay_type") String pay_type);

    // 获取支付宝签名
    @FormUrlEncoded
    @POST("5d7a088403825")
    Observable<ResponseBean<String>> getPayAli(@Field("order_sn") String order_sn);

    //获取微信签名
    @FormUrlEncoded
    @POST("5d7868c138418")
    Observable<ResponseBean<WxBean>> getPayWx(@Field("order_sn") String order_sn);


    //余额明细
    @FormUrlEncoded
    @POST("5cc45422e5c87")
    Observable<ResponseBean<WalletBean>> getBalanceRecord(@Field("page") int page,
                                                          @Field("date") String date);


    //更换手机号
    @FormUrlEncoded
    @POST("5d5f4c28b8636")
    Observable<ResponseBean<Object>> resetPhone(@Field("mobile") String mobile,
                                                @Field("code") String code,
                                                @Field("step") int step);

    //验证原支付密码
    @FormUrlEncoded
    @POST("5da9ab4c4c7af")
    Observable<ResponseBean<Object>> forgetPasswordCode(@Field("security_code") String security_code,
                                                        @Field("password_code") String password_code,
                                                        @Field("password") String password);

    //绑定提现账户
    @FormUrlEncoded
    @POST("5d7b7d4007529")
    Observable<ResponseBean<Object>> bindAccount(@Field("true_name") String true_name,
                                                 @Field("qrcode") String qrcode,
                                                 @Field("account_type") String account_type,
                                                 @Field("is_default") String is_default);


    //获取提现账户信息
    @GET("5d7b9bd1c7d7c")
    Observable<ResponseBean<BindAccountBean>> getBindAccount(@Query("account_type") String account_type);


    //取消默认收货地址
    @FormUrlEncoded
    @POST("5f4618c1554b9")
    Observable<ResponseBean<Object>> cancelDefault(@Field("address_id") String address_id);

    /** 获取匹配考试列表 */
    @FormUrlEncoded
    @POST("5eeb3e14681a0")
    Observable<ResponseBean<List<TestBean>>> getTest(@Field("school_id") String school_id,
                                                     @Field("grade_id") String grade_id);

    /** 获取学校列表 */
    @POST("5ee9eafad1600")
    Observable<ResponseBean<SchoolBean>> getSchool();

    /** 获取年级配置列表 */
    @POST("5ee9fc8d21980")
    Observable<ResponseBean<GradeBean>> getGrade();

    //顾客端获取banner轮播
    @FormUrlEncoded
    @POST("5effe3dd2938a")
    Observable<ResponseBean<List<BannerBean>>> getBanner(@Field("type") int type);

    //顾客端获取课程大分类(线上)
    @FormUrlEncoded
    @POST("5ef29bd6ca9b4")
    Observable<ResponseBean<LectureBean>> getLectureList(@Field("page") int page,
                                                         @Field("type") int type,
                                                         @Field("cate") int cate);
    //顾客端获取分类维信信息(线上)
    @FormUrlEncoded
    @POST("5ef1eb3c547dd")
    Observable<ResponseBean<List<ClassifyBean>>> getClassify(@Field("type") int type,
                                                             @Field("page") int page);


    //顾客端获取课程大分类(用户选择班级)
    @FormUrlEncoded
    @POST("5ef1eb3c547dd")
    Observable<ResponseBean<List<CourseClassesBean>>> getCourseClasses(@Field("type") int type);

    //顾客端获取自助课程-课程列表(code:5)
    @FormUrlEncoded
    @POST("5ef1d12f57538")
    Observable<ResponseBean<List<CourseBean>>> getCourseList(@Field("page") int page,
                                                             @Field("type") int type,
                                                             @Field("search") String search,
                                                             @Field("cate_id") String cate_id);

    //课程详情
    @FormUrlEncoded
    @POST("5ef2b78c8db2e")
    Observable<ResponseBean<CourseDetailBean>> getCourseDetail(@Field("id") String id);


    //顾客端获取分类详情
    @FormUrlEncoded
    @POST("5ef2ff0128fd7")
    Observable<ResponseBean<DetailBean>> getDetail(@Field("id") int id);

    //顾客端做讲座
    @FormUrlEncoded
    @POST("5ef29c2cad0b4")
    Observable<ResponseBean<SignUpBean>> signUp(@Field("chair_id") String chair_id);

    /** 我的课程列表 */
    @FormUrlEncoded
    @POST("5efaa4310b5ce")
    Observable<ResponseBean<MyCourseBean>> getMyCourse(@Field("page") int page,
                                                       @Field("order_type") int order_type);

    //顾客端获取课程订单
    @FormUrlEncoded
    @POST("5ef868219b859")
    Observable<ResponseBean<OrderBean>> getKeOrder(@Field("course_id") int course_id,
                                                   @Field("pay_money") String pay_money,
                                                   @Field("order_type") int order_type);

    //获取我的积分记录
    @FormUrlEncoded
    @POST("5d75bbc77d252")
    Observable<ResponseBean<IntegralListBean>> integralDetail(@Field("page") int page,
                                                              @Field("type") String type);

    //顾客端获取线上讲座详情
    @FormUrlEncoded
    @POST("5ef29c0dbcf82")
    Observable<ResponseBean<LectureDetailBean>> lectureDetail(@Field("aid") String aid);

    //获取轮询消息 - 轮询在线的讲座id
    @POST("5d67ac9454d53")
    Observable<ResponseBean<MsgBean>> getMsg();

    // 获取直播列表
    @FormUrlEncoded
    @POST("5f06761fca51c")
    Observable<ResponseBean<List<LiveListBean>>> getLvList(@Field("page") int page,
                                                              @Field("cate_id") String cate_id,
                                                              @Field("is_live") int is_live);

    // 直播分类
    @POST("5f0675ae5401f")
    Observable<ResponseBean<List<LiveClassesBean>>> getLvClasses();

    // 精品课程首页数据
    @FormUrlEncoded
    @POST("5ef2fa67aecf6")
    Observable<ResponseBean<List<FindAllBean>>> getLike(@Field("page") int page,
                                                        @Field("type") int type);

    // 精品课程列表
    @FormUrlEncoded
    @POST("5ef1d12f57538")
    Observable<ResponseBean<List<FindAllBean>>> getCourse(@Field("cate_id") int cate_id,
                                                          @Field("page") int page);

    //精华推荐详情
    @FormUrlEncoded
    @POST("5ef148ae92ff9")
    Observable<ResponseBean<PubAdBean>> getPubDetail(@Field("aid") String aid);

    //精华推荐首页数据
    @FormUrlEncoded
    @POST("5ef08a2980b98")
    Observable<ResponseBean<List<PubAdBean>>> getPub(@Field("type") int type);

    // 直播课程详情
    @FormUrlEncoded
    @POST("5f06bd4790efb")
    Observable<ResponseBean<LiveDetailBean>> getLVDetail(@Field("aid") String aid);

    // 直播礼物列表
    @POST("5f06c21ee1188")
    Observable<ResponseBean<List<GiftBean>>> getGiftList();

    //顾客查看观众名单
    @FormUrlEncoded
    @POST("5f3797742ccd4")
    Observable<ResponseBean<List<SocketResponseBodyBean>>> getHisAudienceList(@Field("id") String id);

    //顾客查看直播聊天室消息
    @FormUrlEncoded
    @POST("5f378e62e9086")
    Observable<ResponseBean<List<SocketResponseBodyBean>>> getLVHisMsg(@Field("id") String id);

    //顾客端专属词条
    @POST("5ef2abc828297")
    Observable<ResponseBean<SearchLabelBean>> getSearchLabel();

    //积分订单
    @FormUrlEncoded
    @POST("5f2b662b63ee1")
    Observable<ResponseBean<OrderBean>> getOrder(@Field("id") int id,
                                                 @Field("payable_money") String payable_money,
                                                 @Field("address_id") int address_id,
                                                 @Field("num") String num);

    //确认订单
    @FormUrlEncoded
    @POST("5edb631507148")
    Observable<ResponseBean<ConfirmOrderBean>> getConfirm(@Field("id") int id,
                                                          @Field("num") int num);

    //积分查看更多
    @FormUrlEncoded
    @POST("5eedda718a160")
    Observable<ResponseBean<List<IntegralBean>>> getRecord(@Field("type") String type,
                                                           @Field("page") int page);

    //我的积分
    @FormUrlEncoded
    @POST("5d75bbc77d252")
    Observable<ResponseBean<MyIntegralBean>> myIntegral(@Field("page") int page,
                                                        @Field("type") int type);
    //积分推荐
    @POST("5eeae3643ed78")
    Observable<ResponseBean<GroupListBean>> getGroupList();

    //课程余额支付
    @FormUrlEncoded
    @POST("5ef9b4b5bdf3e")
    Observable<ResponseBean<String>> getPayBalanceKeCheng(@Field("order_sn") String order_sn,
                                                          @Field("total_amount") String total_amount);

    //课程订单预支付
    @FormUrlEncoded
    @POST("5ef868219b859")
    Observable<ResponseBean<String>> previewPay(@Field("course_id") String course_id,
                                                @Field("order_type") int order_type,
                                                @Field("pay_money") String pay_money);
    //余额支付
    @FormUrlEncoded
    @POST("5ef98d75de5d0")
    Observable<ResponseBean<String>> getPayBalance(@Field("order_sn") String order_sn,
                                                   @Field("total_amount") String total_amount);

    // 获取更新订单列表
    @FormUrlEncoded
    @POST("5eedda718a160")
    Observable<ResponseBean<List<OrderListBean>>> getOrderList(@Field("page") int page,
                                                               @Field("type") String type,
                                                               @Field("search") String search,
                                                               @Field("select") String select);

    // 获取订单商品详情
    @FormUrlEncoded
    @POST("5d88ab98cbb1f")
    Observable<ResponseBean<OrderDetailBean>> getOrderDetail(@Field("order_type") int order_type,
                                                             @Field("order_sn") String order_sn);

    // 确认收货
    @FormUrlEncoded
    @POST("5ef84f76be75d")
    Observable<ResponseBean<String>> getOrderTake(@Field("order_sn") String order_sn);

    // 取消订单
    @FormUrlEncoded
    @POST("5ef80cf2f2788")
    Observable<ResponseBean<Object>> cancelOrder(@Field("order_sn") String order_sn,
                                                 @Field("reason") String reason);

    // 取消订单原因列表
    @POST("5f3e57b7c5c64")
    Observable<ResponseBean<List<CancelOrderReason>>> getCancelReason();

    // 删除订单
    @FormUrlEncoded
    @POST("5ef84be424f16")
    Observable<ResponseBean<String>> getOrderDel(@Field("order_sn") String order_sn);

    // 获取积分商城商品列表
    @FormUrlEncoded
    @POST("5ed7672ece590")
    Observable<ResponseBean<List<SpMallItemBean>>> getSpMall(@Field("is_teacher") int is_teacher,
                                                             @Field("page") int page,
                                                             @Field("cid") String cid);

    // 获取积分商城商品详情
    @FormUrlEncoded
    @POST("5ed775db5fc08")
    Observable<ResponseBean<SpMallBean>> getDetailsBean(@Field("id") int id);

    //签到
    @POST("5ef30e991356f")
    Observable<ResponseBean<SignBean>> getSignMsg();

    //协议-用户协议
    @POST("5f2123c670f8c")
    Observable<ResponseBean<String>> getUserPro();

    //协议-隐私协议
    @POST("5f211e9b5323d")
    Observable<ResponseBean<String>> getUserPrivacyPro();
    //测试题目
    @POST("5ef31214de794")
    Observable<ResponseBean<TestDetailBean>> getTestDetail();

    //未读消息数
    @POST("5f47a22909564")
    Observable<ResponseBean<Integer>> getUnreadMsg();

    //系统消息提示
    @POST("5f62b59fba31d")
    Observable<ResponseBean<List<SysHeaderBean>>> getSysHeader();

    //客服电话
    @POST("5effe78bcdd56")
    Observable<ResponseBean<String>> getSerViceCode();

    //客服相关信息
    @POST("5efef06d3d2b7")
    Observable<ResponseBean<String>> getService();

    //签到
    @POST("5ef30e5fdd6c1")
    Observable<ResponseBean<SignResultBean>> sign();

    //末班课程状态
    @FormUrlEncoded
    @POST("5ef32965211a4")
    Observable<ResponseBean<Object>> paySignUp(@Field("order_no") String order_no,
                                               @Field("pay_type") String pay_type);

    //末班课程微信
    @FormUrlEncoded
    @POST("5ef32965211a4")
    Observable<ResponseBean<WxBean>> paySignUpWX(@Field("order_no") String order_no,
                                                 @Field("pay_type") String pay_type);

    //获取用户所有班级 - 无带参数 - 返回用户所有有关班级 - 小组成员
    @POST("5eeae3643ed78")
    Observable<ResponseBean<GroupBean>> getGroup();

    //获取帮助中心列表
    @POST("5efecb2d3734a")
    Observable<ResponseBean<List<HelpBean>>> getHelpList();

    //获取详细列表
    @FormUrlEncoded
    @POST("5d64a46459991")
    Observable<ResponseBean<HelpDetail>> getHelpText(@Field("id") String id);

    //学科标签
    @FormUrlEncoded
    @POST("5f642ec7a57b7")
    Observable<ResponseBean<List<TermBean>>> getTerm(@Field("type") int type);

    //学科列表
    @POST("5efeea534cfba")
    Observable<ResponseBean<List<SubjectBean>>> getSubject();

    //小组服务 - 教务 - 获取班级是否进行过预排
    @FormUrlEncoded
    @POST("5efb0b6059261")
    Observable<ResponseBean<Object>> submitPre(@Field("club_id") String club_id);

    //小组服务 - 学生 - 提交作业
    @FormUrlEncoded
    @POST("5efd3b243f78c")
    Observable<ResponseBean<Object>> uploadHW(@Field("homework_name") String homework_name,
                                              @Field("real_name") String real_name,
                                              @Field("homework") String homework,
                                              @Field("club_id") String club_id);

    //文档上传选择班级
    @POST("5efd3a91eae64")
    Observable<ResponseBean<List<GroupUpBean>>> getUploadGroup();

    //账号注销
    @FormUrlEncoded
    @POST("5f004885596f6")
    Observable<ResponseBean<Object>> logOff(@Field("mobile") String mobile,
                                            @Field("code") String code,
                                            @Field("type") int type);

    //注销须知
    @POST("5f22aa4cf1902")
    Observable<ResponseBean<String>> getLogoffPro();

    //我的能力
    @FormUrlEncoded
    @POST("5ef307f035349")
    Observable<ResponseBean<MyAbilityBean>> getAbility(@Field("page") int page);

    //获取积分规则
    @POST("5f47271b9c34e")
    Observable<ResponseBean<String>> integralRule();

    //文件上传
    @Multipart
    @POST("5d5fa8984f0c2")
    Observable<ResponseBean<List<UploadBean>>> uploadImg(@Part List<MultipartBody.Part> parts);

    //获取OSS上传配置
    @POST("5f327f93c2d72")
    Observable<ResponseBean<OSSBean>> getOSSInfo();

    //历史作业
    @FormUrlEncoded
    @POST("5efd434ff0870")
    Observable<ResponseBean<MyHomeWork>> getHomeWorkList(@Field("page") int page,
                                                         @Field("term") String term,
                                                         @Field("subjects_id") String subjects_id);

    //获取订单/注册地址
    @FormUrlEncoded
    @POST("5f3d098a90bfb")
    Observable<ResponseBean<WxBean>> teachWx(@Field("order_sn") String order_sn);

    //获取订单支付宝地址
    @FormUrlEncoded
    @POST("5f3b41faa6bda")
    Observable<ResponseBean<String>> getPayAli(@Field("order_sn") String order_sn,
                                               @Field("pay_type") String pay_type);

    //获取订单微信地址
    @FormUrlEncoded
    @POST("5f3b41faa6bda")
    Observable<ResponseBean<WxBean>> getPayWx(@Field("order_sn") String order_sn,
                                              @Field("pay_type") String pay_type);

    //海报
    @POST("5f029d0235901")
    Observable<ResponseBean<ShareBean>> getPoster();

    //获取学科分类
    @POST("5f5ed91e8e3a5")
    Observable<ResponseBean<List<GoodsClass>>> getGoodsClasses();

    //老师用户端
    //点题组 - 根据班级获取成员信息
    @POST("5efee901ec31c")
    Observable<ResponseBean<TeaGroupBean>> teachChooseGroup();

    //老师用户端
    //我的教书 - 课件提交
    @FormUrlEncoded
    @POST("5efc2a0c123cb")
    Observable<ResponseBean<Object>> submitCourseWare(@Field("club_id") String club_id,
                                                      @Field("course_title") String course_title,
                                                      @Field("introduction") String introduction,
                                                      @Field("course_images") String course_images,
                                                      @Field("course_video") String course_video,
                                                      @Field("video_img") String video_img);

    //老师用户端
    //我的教书 - 获取课件列表
    @FormUrlEncoded
    @POST("5efc3cf442361")
    Observable<ResponseBean<List<CourseWareListBean>>> getCourseWareList(@Field("club_id") String club_id);

    //老师用户端
    //我的教书 - 滑动获取我的教书列表
    @FormUrlEncoded
    @POST("5f002bcf67d49")
    Observable<ResponseBean<List<TeacherCourseBean>>> myCourseWare(@Field("page") int page,
                                                                   @Field("status") int status);

    //小组服务 - 学生 - 历史小组列表
    @FormUrlEncoded
    @POST("5efb0dcfd1eba")
    Observable<ResponseBean<GroupCourse>> getMyChooseCourse(@Field("page") int page,
                                                            @Field("type") int type);

    //小组服务 - 学生 - 小组课程分页
    @FormUrlEncoded
    @POST("5efaf6b08b480")
    Observable<ResponseBean<GroupCourse>> getGroupCourse(@Field("page") int page);

    //小组服务 - 学生 - 选择小组课程(删除)
    @FormUrlEncoded
    @POST("5eec2c3f818a8")
    Observable<ResponseBean<Object>> submitTest(@Field("data") String data);

    //小组服务 - 学生 - 自选题目确认页
    @FormUrlEncoded
    @POST("5efc3d0bd19f0")
    Observable<ResponseBean<ChooseCourseDetail>> getChooseCourse(@Field("id") String id);

    //小组服务 - 学生 - 组作业详情(删除)
    @FormUrlEncoded
    @POST("5efd7da666968")
    Observable<ResponseBean<HWDetailBean>> hwDetail(@Field("id") String id);

    //小组服务 - 教务 - 给作业打分
    @FormUrlEncoded
    @POST("5efd88d8b91b8")
    Observable<ResponseBean<Object>> makeScore(@Field("id") String id,
                                               @Field("homework_make") String homework_make,
                                               @Field("comment") String comment);
    //历史课程回放列表
    @FormUrlEncoded
    @POST("5efd854c73c58")
    Observable<ResponseBean<MyBackCourseBean>> getBackCourse(@Field("page") int page,
                                                             @Field("term") String term,
                                                             @Field("subjects_id") String subjects_id);
}
