/*
 * Collects string constants of two kinds and has no methods or state. Each key constant holds its
 * own name with the kStatisticsKey_ prefix removed, so its value can be read off its name. Param
 * constants hold display text instead, mostly Chinese, and do not follow that pattern.
 */
package com.melvolix.game20210512152558;

public class GLStatistics
{
    public static final String kStatisticsKey_anZhuangChengGong_xiangQing = "anZhuangChengGong_xiangQing";
    public static final String kStatisticsKey_anZhuangChengGong_YouXi = "anZhuangChengGong_YouXi";

    public static final String kStatisticsKey_anZhuangShiBai_xiangQing = "anZhuangShiBai_xiangQing";
    public static final String kStatisticsKey_anZhuangShiBai_youXi = "anZhuangShiBai_youXi";
    public static final String kStatisticsKey_anZhuangShiBai_yuanYin = "anZhuangShiBai_yuanYin";
    public static final String kStatisticsKey_anZhuangShiBai_jieYaShibai = "anZhuangShiBai_jieYaShibai";
    public static final String kStatisticsKey_anZhuangShiBai_xiaZaiShibai = "anZhuangShiBai_xiaZaiShibai";

    /**
     * The values are Chinese display text meaning other problem, install failed, unzip failed and
     * download failed.
     */
    public static final String kStatisticsParam_anZhuangShiBai_yuanYin_qiTaWenTi = "其他问题";
    public static final String kStatisticsParam_anZhuangShiBai_yuanYin_anZhuangShibai = "安装失败";
    public static final String kStatisticsParam_anZhuangShiBai_yuanYin_jieYaShibai = "解压失败";
    public static final String kStatisticsParam_anZhuangShiBai_yuanYin_xiaZaiShibai = "下载失败";

    public static final String kStatisticsKey_xiaZai_youXi = "xiaZai_youXi";
    public static final String kStatisticsKey_xiaZai_shiChang = "xiaZai_shiChang";
    public static final String kStatisticsKey_xiaZai_wangLuo = "xiaZai_wangLuo";
	public static final String kStatisticsKey_xiaZai_suDu = "xiaZai_suDu";
	public static final String kStatisticsKey_xiaZai_shiJianDian = "xiaZai_shiJianDian";


    /**
     * The value "WIFI" differs from the WLAN suffix in the name.
     */
    public static final String kStatisticsParam_xiaZai_wangLuo_WLAN = "WIFI";
    /**
     * The value is Chinese text for mobile network, not the WWAN suffix.
     */
    public static final String kStatisticsParam_xiaZai_wangLuo_WWAN = "移动网络";

	/**
	 * Follows the same rule as the other keys: the value is the name after kStatisticsKey_.
	 */
	public static final String kStatisticsKey_shouJi_waiCun_kongXian = "shouJi_waiCun_kongXian";
    public static final String kStatisticsKey_shouJi_waiCun_zong = "shouJi_waiCun_zong";
    public static final String kStatisticsKey_shouJi_neiCun_kongXian = "shouJi_neiCun_kongXian";
    public static final String kStatisticsKey_shouJi_neiCun_zong = "shouJi_neiCun_zong";
    public static final String kStatisticsKey_shouJi_yunXingNeiCun_kongXian = "shouJi_yunXingNeiCun_kongXian";
    public static final String kStatisticsKey_shouJi_yunXingNeiCun_zong = "shouJi_yunXingNeiCun_zong";
}
