/*
 * Turns a layout resource id and an inflated root view into a new instance of the matching
 * generated ViewDataBinding class, and answers the reverse lookups asked of a mapper.
 * getDataBinder maps the resource id to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires a non-null root tag for known layouts. It then forwards, by id group, to one of five
 * switch helpers, each of which compares the tag with one exact string and either constructs the
 * binding or throws. getLayoutId turns a tag back into a resource id, convertBrIdToString names
 * variable ids, and collectDependencies adds one library mapper. Every table is static, filled
 * once during class initialization and only read afterwards.
 */
package com.lorsario.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.databinding.ActivityAccountBindingBindingImpl;
import com.lorsario.android.databinding.ActivityAddEditAddressBindingImpl;
import com.lorsario.android.databinding.ActivityAdvanceBindingImpl;
import com.lorsario.android.databinding.ActivityAutoCatheticBindingImpl;
import com.lorsario.android.databinding.ActivityBadgeExchangeBindingImpl;
import com.lorsario.android.databinding.ActivityBadgeListBindingImpl;
import com.lorsario.android.databinding.ActivityBadgeRecordBindingImpl;
import com.lorsario.android.databinding.ActivityBannerH5BindingImpl;
import com.lorsario.android.databinding.ActivityBillListBindingImpl;
import com.lorsario.android.databinding.ActivityBindingEggsBindingImpl;
import com.lorsario.android.databinding.ActivityBindingSuccBindingImpl;
import com.lorsario.android.databinding.ActivityBreakEggGameBindingImpl;
import com.lorsario.android.databinding.ActivityBreakEggH5BindingImpl;
import com.lorsario.android.databinding.ActivityBugEggsBindingImpl;
import com.lorsario.android.databinding.ActivityBugSaveBindingImpl;
import com.lorsario.android.databinding.ActivityCashBindingImpl;
import com.lorsario.android.databinding.ActivityCashWithdrawalBindingImpl;
import com.lorsario.android.databinding.ActivityCashWithdrawalNewBindingImpl;
import com.lorsario.android.databinding.ActivityCatheticDetailBindingImpl;
import com.lorsario.android.databinding.ActivityChallengeCoinDetailBindingImpl;
import com.lorsario.android.databinding.ActivityChallengePaySuccBindingImpl;
import com.lorsario.android.databinding.ActivityChessListBindingImpl;
import com.lorsario.android.databinding.ActivityChongjiRankListBindingImpl;
import com.lorsario.android.databinding.ActivityComH5BindingImpl;
import com.lorsario.android.databinding.ActivityCommonH5BindingImpl;
import com.lorsario.android.databinding.ActivityConfirmBugEggsBindingImpl;
import com.lorsario.android.databinding.ActivityConfirmExchangeBindingImpl;
import com.lorsario.android.databinding.ActivityCustomCathecticBindingImpl;
import com.lorsario.android.databinding.ActivityCustomeRecordBindingImpl;
import com.lorsario.android.databinding.ActivityEggGamesBindingImpl;
import com.lorsario.android.databinding.ActivityEggsListctivityBindingImpl;
import com.lorsario.android.databinding.ActivityExchangeDetailBindingImpl;
import com.lorsario.android.databinding.ActivityExchangeFirstPageBindingImpl;
import com.lorsario.android.databinding.ActivityExchangeListBindingImpl;
import com.lorsario.android.databinding.ActivityExchangeSaveBindingImpl;
import com.lorsario.android.databinding.ActivityExchangeSuccessBindingImpl;
import com.lorsario.android.databinding.ActivityForAwardingBindingImpl;
import com.lorsario.android.databinding.ActivityForAwardingShopBindingImpl;
import com.lorsario.android.databinding.ActivityGameBindingImpl;
import com.lorsario.android.databinding.ActivityGameNewBindingImpl;
import com.lorsario.android.databinding.ActivityGameWebBindingImpl;
import com.lorsario.android.databinding.ActivityGetKmBindingImpl;
import com.lorsario.android.databinding.ActivityGetKmShopBindingImpl;
import com.lorsario.android.databinding.ActivityHideJoinWorkBindingImpl;
import com.lorsario.android.databinding.ActivityIdentityAuthenticationBindingImpl;
import com.lorsario.android.databinding.ActivityIdentityUpdatephoneBindingImpl;
import com.lorsario.android.databinding.ActivityImmersionH5BindingImpl;
import com.lorsario.android.databinding.ActivityJoinWorkBindingImpl;
import com.lorsario.android.databinding.ActivityLevelBindingImpl;
import com.lorsario.android.databinding.ActivityLevelInterestsBindingImpl;
import com.lorsario.android.databinding.ActivityLucky28BindingImpl;
import com.lorsario.android.databinding.ActivityLucky28NewBindingImpl;
import com.lorsario.android.databinding.ActivityMainBindingImpl;
import com.lorsario.android.databinding.ActivityMemberRecordsBindingImpl;
import com.lorsario.android.databinding.ActivityMobileBindingBindingImpl;
import com.lorsario.android.databinding.ActivityMobileBindingSuccessBindingImpl;
import com.lorsario.android.databinding.ActivityMobileVerificationBindingImpl;
import com.lorsario.android.databinding.ActivityMyCardCouponBindingImpl;
import com.lorsario.android.databinding.ActivityMyCathecticBindingImpl;
import com.lorsario.android.databinding.ActivityMyCenterMobileVerificationBindingImpl;
import com.lorsario.android.databinding.ActivityMyCenterMobileVerificationShopBindingImpl;
import com.lorsario.android.databinding.ActivityMyCouponBindingImpl;
import com.lorsario.android.databinding.ActivityMyExchangeBindingImpl;
import com.lorsario.android.databinding.ActivityMyGainsBindingImpl;
import com.lorsario.android.databinding.ActivityMyShopExchangeBindingImpl;
import com.lorsario.android.databinding.ActivityMyWithDrawBindingImpl;
import com.lorsario.android.databinding.ActivityNewCpaBindingImpl;
import com.lorsario.android.databinding.ActivityNewCplBindingImpl;
import com.lorsario.android.databinding.ActivityNewCplH5BindingImpl;
import com.lorsario.android.databinding.ActivityNewEditCathecticBindingImpl;
import com.lorsario.android.databinding.ActivityNewEnjoyWorkBindingImpl;
import com.lorsario.android.databinding.ActivityNewFirstBindingImpl;
import com.lorsario.android.databinding.ActivityNewNewCathecticBindingImpl;
import com.lorsario.android.databinding.ActivityNewPeopleBindingImpl;
import com.lorsario.android.databinding.ActivityNewVipCenterBindingImpl;
import com.lorsario.android.databinding.ActivityNewWelfareBindingImpl;
import com.lorsario.android.databinding.ActivityNewsCenterBindingImpl;
import com.lorsario.android.databinding.ActivityNurturingGamesBindingImpl;
import com.lorsario.android.databinding.ActivityOpenAnalysisBindingImpl;
import com.lorsario.android.databinding.ActivityOpenNoticBindingImpl;
import com.lorsario.android.databinding.ActivityPersonInfoBindingImpl;
import com.lorsario.android.databinding.ActivityPinduoduoBindingImpl;
import com.lorsario.android.databinding.ActivityPinduoduoSearchBindingImpl;
import com.lorsario.android.databinding.ActivityPlayH5BindingImpl;
import com.lorsario.android.databinding.ActivityProductDetailBindingImpl;
import com.lorsario.android.databinding.ActivityRankListBindingImpl;
import com.lorsario.android.databinding.ActivityRegisterBindingImpl;
import com.lorsario.android.databinding.ActivityRewardResultBindingImpl;
import com.lorsario.android.databinding.ActivitySearchBindingImpl;
import com.lorsario.android.databinding.ActivitySelectAddressBindingImpl;
import com.lorsario.android.databinding.ActivitySetCashPwdBindingImpl;
import com.lorsario.android.databinding.ActivitySetNameBindingImpl;
import com.lorsario.android.databinding.ActivityShopChangeBindingImpl;
import com.lorsario.android.databinding.ActivityShopDetailBindingImpl;
import com.lorsario.android.databinding.ActivityShowPicBindingImpl;
import com.lorsario.android.databinding.ActivitySplashBindingImpl;
import com.lorsario.android.databinding.ActivityTestBindingImpl;
import com.lorsario.android.databinding.ActivityUpdateBindingPhoneBindingImpl;
import com.lorsario.android.databinding.ActivityUpdatePwdBindingImpl;
import com.lorsario.android.databinding.ActivityVipCenterBindingImpl;
import com.lorsario.android.databinding.ActivityVipOpenRecordBindingImpl;
import com.lorsario.android.databinding.ActivityVipResultBindingImpl;
import com.lorsario.android.databinding.ActivityWithDrawRecordBindingImpl;
import com.lorsario.android.databinding.ActivityWorkH5BindingImpl;
import com.lorsario.android.databinding.ActivityWorkStrategyBindingImpl;
import com.lorsario.android.databinding.ActivityYpMakemoneyH5BindingImpl;
import com.lorsario.android.databinding.FragmentAdvanceBindingImpl;
import com.lorsario.android.databinding.FragmentAllBindingImpl;
import com.lorsario.android.databinding.FragmentCouponBindingImpl;
import com.lorsario.android.databinding.FragmentHomePageKotlinBindingImpl;
import com.lorsario.android.databinding.FragmentMyCardCouponBindingImpl;
import com.lorsario.android.databinding.FragmentNewCathecticBindingImpl;
import com.lorsario.android.databinding.FragmentNewLevelBindingImpl;
import com.lorsario.android.databinding.FragmentNewsCenterBindingImpl;
import com.lorsario.android.databinding.FragmentShopExchangeBindingImpl;
import com.lorsario.android.databinding.IncludeRedEnvelopesBindingImpl;
import com.lorsario.android.databinding.IncludeRewardResultRedEnvelopesBindingImpl;
import com.lorsario.android.databinding.ItemAdvanceListBindingImpl;
import com.lorsario.android.databinding.ItemAdvanceTabBindingImpl;
import com.lorsario.android.databinding.ItemAutoCatheticSettingBindingImpl;
import com.lorsario.android.databinding.ItemBadgeListBindingImpl;
import com.lorsario.android.databinding.ItemBadgeNewShopBindingImpl;
import com.lorsario.android.databinding.ItemBadgeRecordBindingImpl;
import com.lorsario.android.databinding.ItemBadgeShopBindingImpl;
import com.lorsario.android.databinding.ItemBannerIndicatorBindingImpl;
import com.lorsario.android.databinding.ItemBillListBindingImpl;
import com.lorsario.android.databinding.ItemBreakEggRecordListBindingImpl;
import com.lorsario.android.databinding.ItemBugSaveBindingImpl;
import com.lorsario.android.databinding.ItemBuyEggsBindingImpl;
import com.lorsario.android.databinding.ItemCatheticRecordBindingImpl;
import com.lorsario.android.databinding.ItemCatheticRecordOnDayBindingImpl;
import com.lorsario.android.databinding.ItemChallengeCoinDetailBindingImpl;
import com.lorsario.android.databinding.ItemChallengeWorkBindingImpl;
import com.lorsario.android.databinding.ItemChongjiRankBindingImpl;
import com.lorsario.android.databinding.ItemConfirmBugeggsBindingImpl;
import com.lorsario.android.databinding.ItemCpaPicWorkBindingImpl;
import com.lorsario.android.databinding.ItemCplMarqueeBindingImpl;
import com.lorsario.android.databinding.ItemCplWorkBindingImpl;
import com.lorsario.android.databinding.ItemCplWorkOtherBindingImpl;
import com.lorsario.android.databinding.ItemCplWorkOtherItemBindingImpl;
import com.lorsario.android.databinding.ItemCustomeCathecticBindingImpl;
import com.lorsario.android.databinding.ItemCustomeRecordBindingImpl;
import com.lorsario.android.databinding.ItemDaySignBindingImpl;
import com.lorsario.android.databinding.ItemDialogIndicatorBindingImpl;
import com.lorsario.android.databinding.ItemEditCodeNewBindingImpl;
import com.lorsario.android.databinding.ItemEggCmhBindingImpl;
import com.lorsario.android.databinding.ItemEggGiftBindingImpl;
import com.lorsario.android.databinding.ItemEggListBindingImpl;
import com.lorsario.android.databinding.ItemEggSpendBindingImpl;
import com.lorsario.android.databinding.ItemExchangeListBindingImpl;
import com.lorsario.android.databinding.ItemExchangeSaveBindingImpl;
import com.lorsario.android.databinding.ItemFirstActVpBindingImpl;
import com.lorsario.android.databinding.ItemFirstActVpIndicatorBindingImpl;
import com.lorsario.android.databinding.ItemFirstTopActBindingImpl;
import com.lorsario.android.databinding.ItemFirstpageExchangeBindingImpl;
import com.lorsario.android.databinding.ItemGetBackDialogBindingImpl;
import com.lorsario.android.databinding.ItemGetEggDialogBindingImpl;
import com.lorsario.android.databinding.ItemHistorycouponBindingImpl;
import com.lorsario.android.databinding.ItemHomePunchclockBindingImpl;
import com.lorsario.android.databinding.ItemHotRemmontVpIndicatorBindingImpl;
import com.lorsario.android.databinding.ItemHotWorkBindingImpl;
import com.lorsario.android.databinding.ItemJoinWorkListBindingImpl;
import com.lorsario.android.databinding.ItemLevelBindingImpl;
import com.lorsario.android.databinding.ItemLevelGiftBagBindingImpl;
import com.lorsario.android.databinding.ItemLevelTaskBindingImpl;
import com.lorsario.android.databinding.ItemLevelViewpagerBindingImpl;
import com.lorsario.android.databinding.ItemLotteryDrawBindingImpl;
import com.lorsario.android.databinding.ItemLucky28BindingImpl;
import com.lorsario.android.databinding.ItemMyCardCouponBindingImpl;
import com.lorsario.android.databinding.ItemMyCenterCoinBindingImpl;
import com.lorsario.android.databinding.ItemMyExchangeBindingImpl;
import com.lorsario.android.databinding.ItemMyGainsBindingImpl;
import com.lorsario.android.databinding.ItemMyNewsBindingImpl;
import com.lorsario.android.databinding.ItemMyRankBindingImpl;
import com.lorsario.android.databinding.ItemMyShopExchangeBindingImpl;
import com.lorsario.android.databinding.ItemNewChallengePunchclockBindingImpl;
import com.lorsario.android.databinding.ItemNewCplWorkBindingImpl;
import com.lorsario.android.databinding.ItemNewFirstActBindingImpl;
import com.lorsario.android.databinding.ItemNewFirstZjswBindingImpl;
import com.lorsario.android.databinding.ItemNewLevelTaskBindingImpl;
import com.lorsario.android.databinding.ItemNewMyWorkCenterBindingImpl;
import com.lorsario.android.databinding.ItemNewVipCenterBindingImpl;
import com.lorsario.android.databinding.ItemNewVipFooterBindingImpl;
import com.lorsario.android.databinding.ItemNewVipHeaderBindingImpl;
import com.lorsario.android.databinding.ItemNewVipResultBottomBindingImpl;
import com.lorsario.android.databinding.ItemNewVipResultTopBindingImpl;
import com.lorsario.android.databinding.ItemNewsCenterBindingImpl;
import com.lorsario.android.databinding.ItemOpenAnalysisDetailBindingImpl;
import com.lorsario.android.databinding.ItemOpenDetailBindingImpl;
import com.lorsario.android.databinding.ItemOpenNumberBindingImpl;
import com.lorsario.android.databinding.ItemOpenTimeBindingImpl;
import com.lorsario.android.databinding.ItemOpneVipRecordBindingImpl;
import com.lorsario.android.databinding.ItemOtherTabWorkBindingImpl;
import com.lorsario.android.databinding.ItemOtherTabWorkTwoBindingImpl;
import com.lorsario.android.databinding.ItemPatternStatisticsBindingImpl;
import com.lorsario.android.databinding.ItemPlayActBindingImpl;
import com.lorsario.android.databinding.ItemProfitLossBindingImpl;
import com.lorsario.android.databinding.ItemRankListBindingImpl;
import com.lorsario.android.databinding.ItemRankMoreBindingImpl;
import com.lorsario.android.databinding.ItemSelectAddressBindingImpl;
import com.lorsario.android.databinding.ItemShopChangeBindingImpl;
import com.lorsario.android.databinding.ItemShowPicBindingImpl;
import com.lorsario.android.databinding.ItemStandardcodeNewBindingImpl;
import com.lorsario.android.databinding.ItemStandardtypeBindingImpl;
import com.lorsario.android.databinding.ItemTabWorkNewBindingImpl;
import com.lorsario.android.databinding.ItemTaskRecordBindingImpl;
import com.lorsario.android.databinding.ItemTzbExchangeBindingImpl;
import com.lorsario.android.databinding.ItemUsablecouponBindingImpl;
import com.lorsario.android.databinding.ItemVipDbBindingImpl;
import com.lorsario.android.databinding.ItemVipListEmptyBindingImpl;
import com.lorsario.android.databinding.ItemVipRightBindingImpl;
import com.lorsario.android.databinding.ItemVipSjBindingImpl;
import com.lorsario.android.databinding.ItemVipXzBindingImpl;
import com.lorsario.android.databinding.ItemVipZkBindingImpl;
import com.lorsario.android.databinding.ItemVpIndicatorBindingImpl;
import com.lorsario.android.databinding.ItemVpRlBindingImpl;
import com.lorsario.android.databinding.ItemWithdrawRecordBindingImpl;
import com.lorsario.android.databinding.ItemWorkCommentCpaBindingImpl;
import com.lorsario.android.databinding.ItemWorkGesyListBindingImpl;
import com.lorsario.android.databinding.ItemWorkListVpBindingImpl;
import com.lorsario.android.databinding.ItemWorkListYcyBindingImpl;
import com.lorsario.android.databinding.ItemWorkListZqdkBindingImpl;
import com.lorsario.android.databinding.ItemWorkOtherOtherBindingImpl;
import com.lorsario.android.databinding.ItemWorkStrategyBindingImpl;
import com.lorsario.android.databinding.ItemWorkVpFirstBindingImpl;
import com.lorsario.android.databinding.LayoutBannerContentBindingImpl;
import com.lorsario.android.databinding.LayoutToolbarBindingImpl;
import com.lorsario.android.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and view tags to binding classes for 228 layouts. It keeps four tables
 * that must agree with each other. INTERNAL_LAYOUT_ID_LOOKUP maps an R.layout id to an internal
 * id. The five internalGetViewDataBindingN switches map an internal id to a binding constructor.
 * InnerLayoutIdLookup maps a tag string to an R.layout id. InnerBrLookup maps a variable id to its
 * name. A layout present in one table but not another either comes back as null or throws on its
 * own tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 228 and must stay positive, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats anything not above 0 as unknown. They
   * must also stay compile-time constants with distinct values. The switches below use them as
   * case labels, and Java rejects a non-constant label or a duplicate one.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBINDING = 1;

  /**
   * Each constant is referenced by name in two places: a fall-through label in getDataBinder's
   * dispatch and a case label in one internalGetViewDataBindingN helper. Routing follows those
   * names, not the numeric ranges, so giving this constant another unused positive value would
   * still send activity_add_edit_address to internalGetViewDataBinding0. What must hold is that
   * both references stay under the same helper. The static block stores this same constant as the
   * value for R.layout.activity_add_edit_address, so the lookup result and the case label cannot
   * drift apart.
   */
  private static final int LAYOUT_ACTIVITYADDEDITADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADVANCE = 3;

  private static final int LAYOUT_ACTIVITYAUTOCATHETIC = 4;

  private static final int LAYOUT_ACTIVITYBADGEEXCHANGE = 5;

  private static final int LAYOUT_ACTIVITYBADGELIST = 6;

  private static final int LAYOUT_ACTIVITYBADGERECORD = 7;

  private static final int LAYOUT_ACTIVITYBANNERH5 = 8;

  private static final int LAYOUT_ACTIVITYBILLLIST = 9;

  private static final int LAYOUT_ACTIVITYBINDINGEGGS = 10;

  private static final int LAYOUT_ACTIVITYBINDINGSUCC = 11;

  private static final int LAYOUT_ACTIVITYBREAKEGGGAME = 12;

  private static final int LAYOUT_ACTIVITYBREAKEGGH5 = 13;

  private static final int LAYOUT_ACTIVITYBUGEGGS = 14;

  private static final int LAYOUT_ACTIVITYBUGSAVE = 15;

  /**
   * Internal id 16, used here as a worked example. A view inflated from activity_cash and tagged
   * "layout/activity_cash_0" is passed with R.layout.activity_cash. The lookup returns 16, and the
   * first dispatch group in getDataBinder forwards to internalGetViewDataBinding0. Its case for 16
   * sees the exact tag and returns a new ActivityCashBindingImpl. With any other non-null tag, the
   * same path ends in IllegalArgumentException instead.
   */
  private static final int LAYOUT_ACTIVITYCASH = 16;

  private static final int LAYOUT_ACTIVITYCASHWITHDRAWAL = 17;

  private static final int LAYOUT_ACTIVITYCASHWITHDRAWALNEW = 18;

  private static final int LAYOUT_ACTIVITYCATHETICDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCHALLENGECOINDETAIL = 20;

  private static final int LAYOUT_ACTIVITYCHALLENGEPAYSUCC = 21;

  private static final int LAYOUT_ACTIVITYCHESSLIST = 22;

  private static final int LAYOUT_ACTIVITYCHONGJIRANKLIST = 23;

  private static final int LAYOUT_ACTIVITYCOMH5 = 24;

  private static final int LAYOUT_ACTIVITYCOMMONH5 = 25;

  private static final int LAYOUT_ACTIVITYCONFIRMBUGEGGS = 26;

  private static final int LAYOUT_ACTIVITYCONFIRMEXCHANGE = 27;

  private static final int LAYOUT_ACTIVITYCUSTOMCATHECTIC = 28;

  private static final int LAYOUT_ACTIVITYCUSTOMERECORD = 29;

  private static final int LAYOUT_ACTIVITYEGGGAMES = 30;

  /**
   * The constant mirrors the resource name activity_eggs_listctivity letter for letter, and so do
   * the binding class ActivityEggsListctivityBindingImpl, the tag string
   * "layout/activity_eggs_listctivity_0" and its InnerLayoutIdLookup key. Renaming the resource
   * means changing all of these together, or one table will stop agreeing with the others.
   */
  private static final int LAYOUT_ACTIVITYEGGSLISTCTIVITY = 31;

  private static final int LAYOUT_ACTIVITYEXCHANGEDETAIL = 32;

  private static final int LAYOUT_ACTIVITYEXCHANGEFIRSTPAGE = 33;

  private static final int LAYOUT_ACTIVITYEXCHANGELIST = 34;

  private static final int LAYOUT_ACTIVITYEXCHANGESAVE = 35;

  private static final int LAYOUT_ACTIVITYEXCHANGESUCCESS = 36;

  private static final int LAYOUT_ACTIVITYFORAWARDING = 37;

  private static final int LAYOUT_ACTIVITYFORAWARDINGSHOP = 38;

  private static final int LAYOUT_ACTIVITYGAME = 39;

  private static final int LAYOUT_ACTIVITYGAMENEW = 40;

  private static final int LAYOUT_ACTIVITYGAMEWEB = 41;

  private static final int LAYOUT_ACTIVITYGETKM = 42;

  private static final int LAYOUT_ACTIVITYGETKMSHOP = 43;

  private static final int LAYOUT_ACTIVITYHIDEJOINWORK = 44;

  private static final int LAYOUT_ACTIVITYIDENTITYAUTHENTICATION = 45;

  private static final int LAYOUT_ACTIVITYIDENTITYUPDATEPHONE = 46;

  private static final int LAYOUT_ACTIVITYIMMERSIONH5 = 47;

  private static final int LAYOUT_ACTIVITYJOINWORK = 48;

  private static final int LAYOUT_ACTIVITYLEVEL = 49;

  /**
   * Id 50 closes the first group. It is the last case in internalGetViewDataBinding0 and the last
   * label before that group's return in getDataBinder. A layout added after it does not join this
   * group automatically. Its label has to be written under whichever group forwards to the helper
   * that holds its case, whatever number it is given.
   */
  private static final int LAYOUT_ACTIVITYLEVELINTERESTS = 50;

  /**
   * Id 51 opens the second group, which internalGetViewDataBinding1 handles. The digits in the
   * resource name pass unchanged into the expected tag "layout/activity_lucky28_0" and into the
   * class name ActivityLucky28BindingImpl, so the view's tag must contain them exactly as written.
   */
  private static final int LAYOUT_ACTIVITYLUCKY28 = 51;

  private static final int LAYOUT_ACTIVITYLUCKY28NEW = 52;

  private static final int LAYOUT_ACTIVITYMAIN = 53;

  private static final int LAYOUT_ACTIVITYMEMBERRECORDS = 54;

  /**
   * Id 55. Each generated class name in this file is the layout name in camel case followed by
   * BindingImpl. A layout whose name already ends in binding therefore gets the word twice, as in
   * ActivityMobileBindingBindingImpl here and ActivityAccountBindingBindingImpl for id 1.
   */
  private static final int LAYOUT_ACTIVITYMOBILEBINDING = 55;

  private static final int LAYOUT_ACTIVITYMOBILEBINDINGSUCCESS = 56;

  private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 57;

  private static final int LAYOUT_ACTIVITYMYCARDCOUPON = 58;

  private static final int LAYOUT_ACTIVITYMYCATHECTIC = 59;

  private static final int LAYOUT_ACTIVITYMYCENTERMOBILEVERIFICATION = 60;

  private static final int LAYOUT_ACTIVITYMYCENTERMOBILEVERIFICATIONSHOP = 61;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 62;

  private static final int LAYOUT_ACTIVITYMYEXCHANGE = 63;

  private static final int LAYOUT_ACTIVITYMYGAINS = 64;

  private static final int LAYOUT_ACTIVITYMYSHOPEXCHANGE = 65;

  private static final int LAYOUT_ACTIVITYMYWITHDRAW = 66;

  private static final int LAYOUT_ACTIVITYNEWCPA = 67;

  private static final int LAYOUT_ACTIVITYNEWCPL = 68;

  private static final int LAYOUT_ACTIVITYNEWCPLH5 = 69;

  private static final int LAYOUT_ACTIVITYNEWEDITCATHECTIC = 70;

  private static final int LAYOUT_ACTIVITYNEWENJOYWORK = 71;

  private static final int LAYOUT_ACTIVITYNEWFIRST = 72;

  private static final int LAYOUT_ACTIVITYNEWNEWCATHECTIC = 73;

  private static final int LAYOUT_ACTIVITYNEWPEOPLE = 74;

  /**
   * Declared between 74 and 75 yet valued 77, so declaration order and numeric order differ at
   * this point. Nothing reads declaration order. The put calls, the helper cases and the dispatch
   * labels all list the constants valued 75, 76 and 77 in numeric order, and all of them sit in
   * the second group, so activity_news_center is still built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYNEWSCENTER = 77;

  private static final int LAYOUT_ACTIVITYNEWVIPCENTER = 75;

  private static final int LAYOUT_ACTIVITYNEWWELFARE = 76;

  private static final int LAYOUT_ACTIVITYNURTURINGGAMES = 78;

  private static final int LAYOUT_ACTIVITYOPENANALYSIS = 79;

  private static final int LAYOUT_ACTIVITYOPENNOTIC = 80;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 81;

  private static final int LAYOUT_ACTIVITYPINDUODUO = 82;

  private static final int LAYOUT_ACTIVITYPINDUODUOSEARCH = 83;

  private static final int LAYOUT_ACTIVITYPLAYH5 = 84;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 85;

  private static final int LAYOUT_ACTIVITYRANKLIST = 86;

  private static final int LAYOUT_ACTIVITYREGISTER = 87;

  private static final int LAYOUT_ACTIVITYREWARDRESULT = 88;

  private static final int LAYOUT_ACTIVITYSEARCH = 89;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 90;

  private static final int LAYOUT_ACTIVITYSETCASHPWD = 91;

  private static final int LAYOUT_ACTIVITYSETNAME = 92;

  private static final int LAYOUT_ACTIVITYSHOPCHANGE = 93;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 94;

  private static final int LAYOUT_ACTIVITYSHOWPIC = 95;

  private static final int LAYOUT_ACTIVITYSPLASH = 96;

  private static final int LAYOUT_ACTIVITYTEST = 97;

  private static final int LAYOUT_ACTIVITYUPDATEBINDINGPHONE = 98;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 99;

  /**
   * Id 100, the last case of internalGetViewDataBinding1 and the last label of the second dispatch
   * group. The group boundary exists only in the label lists. Id 101 reaches its builder because
   * its label and its case were both placed with internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYVIPCENTER = 100;

  /**
   * Id 101 opens the third group, which mixes four name prefixes: activity_ layouts 101 to 106,
   * fragment_ layouts 107 to 115, include_ layouts 116 and 117, and item_ layouts 118 to 150. The
   * prefix changes nothing about how a layout is handled. Each gets the same exact-tag check and
   * the same two-argument constructor call.
   */
  private static final int LAYOUT_ACTIVITYVIPOPENRECORD = 101;

  private static final int LAYOUT_ACTIVITYVIPRESULT = 102;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 103;

  private static final int LAYOUT_ACTIVITYWORKH5 = 104;

  private static final int LAYOUT_ACTIVITYWORKSTRATEGY = 105;

  private static final int LAYOUT_ACTIVITYYPMAKEMONEYH5 = 106;

  /**
   * Id 107, the first fragment_ layout. Fragment layouts get no special handling here. Their tags
   * take the same "layout/<name>_0" form, and their bindings are built through the same
   * constructor call as the activity layouts.
   */
  private static final int LAYOUT_FRAGMENTADVANCE = 107;

  private static final int LAYOUT_FRAGMENTALL = 108;

  private static final int LAYOUT_FRAGMENTCOUPON = 109;

  private static final int LAYOUT_FRAGMENTHOMEPAGEKOTLIN = 110;

  private static final int LAYOUT_FRAGMENTMYCARDCOUPON = 111;

  private static final int LAYOUT_FRAGMENTNEWCATHECTIC = 112;

  private static final int LAYOUT_FRAGMENTNEWLEVEL = 113;

  private static final int LAYOUT_FRAGMENTNEWSCENTER = 114;

  private static final int LAYOUT_FRAGMENTSHOPEXCHANGE = 115;

  /**
   * Id 116. Layouts with the include_ prefix are registered in the same four tables as the others.
   * The mapper checks only the tag on the root view it receives, which for this layout must be
   * "layout/include_red_envelopes_0".
   */
  private static final int LAYOUT_INCLUDEREDENVELOPES = 116;

  private static final int LAYOUT_INCLUDEREWARDRESULTREDENVELOPES = 117;

  private static final int LAYOUT_ITEMADVANCELIST = 118;

  private static final int LAYOUT_ITEMADVANCETAB = 119;

  private static final int LAYOUT_ITEMAUTOCATHETICSETTING = 120;

  private static final int LAYOUT_ITEMBADGELIST = 121;

  private static final int LAYOUT_ITEMBADGENEWSHOP = 122;

  private static final int LAYOUT_ITEMBADGERECORD = 123;

  private static final int LAYOUT_ITEMBADGESHOP = 124;

  private static final int LAYOUT_ITEMBANNERINDICATOR = 125;

  private static final int LAYOUT_ITEMBILLLIST = 126;

  private static final int LAYOUT_ITEMBREAKEGGRECORDLIST = 127;

  private static final int LAYOUT_ITEMBUGSAVE = 128;

  private static final int LAYOUT_ITEMBUYEGGS = 129;

  private static final int LAYOUT_ITEMCATHETICRECORD = 130;

  private static final int LAYOUT_ITEMCATHETICRECORDONDAY = 131;

  private static final int LAYOUT_ITEMCHALLENGECOINDETAIL = 132;

  private static final int LAYOUT_ITEMCHALLENGEWORK = 133;

  private static final int LAYOUT_ITEMCHONGJIRANK = 134;

  private static final int LAYOUT_ITEMCONFIRMBUGEGGS = 135;

  private static final int LAYOUT_ITEMCPAPICWORK = 136;

  private static final int LAYOUT_ITEMCPLMARQUEE = 137;

  private static final int LAYOUT_ITEMCPLWORK = 138;

  private static final int LAYOUT_ITEMCPLWORKOTHER = 139;

  private static final int LAYOUT_ITEMCPLWORKOTHERITEM = 140;

  /**
   * The constant is spelled CATHETIC, while the resource and binding class it maps are
   * item_custome_cathectic and ItemCustomeCathecticBindingImpl. The link between them is made only
   * by the put call and the case label that use this constant. A text search for the resource name
   * alone will therefore not find this declaration.
   */
  private static final int LAYOUT_ITEMCUSTOMECATHETIC = 141;

  private static final int LAYOUT_ITEMCUSTOMERECORD = 142;

  private static final int LAYOUT_ITEMDAYSIGN = 143;

  private static final int LAYOUT_ITEMDIALOGINDICATOR = 144;

  private static final int LAYOUT_ITEMEDITCODENEW = 145;

  private static final int LAYOUT_ITEMEGGCMH = 146;

  private static final int LAYOUT_ITEMEGGGIFT = 147;

  private static final int LAYOUT_ITEMEGGLIST = 148;

  private static final int LAYOUT_ITEMEGGSPEND = 149;

  /**
   * Id 150, the last of the third group. item_exchange_save, whose name follows next, is 151 and
   * belongs to the fourth group. These two closely named layouts are therefore built by different
   * helpers: internalGetViewDataBinding2 for this one and internalGetViewDataBinding3 for the
   * next.
   */
  private static final int LAYOUT_ITEMEXCHANGELIST = 150;

  /**
   * Id 151 opens the fourth group, which contains only item_ layouts. Every constant from here to
   * 200 has its case in internalGetViewDataBinding3 and its label in the fourth dispatch group.
   */
  private static final int LAYOUT_ITEMEXCHANGESAVE = 151;

  private static final int LAYOUT_ITEMFIRSTACTVP = 152;

  private static final int LAYOUT_ITEMFIRSTACTVPINDICATOR = 153;

  private static final int LAYOUT_ITEMFIRSTTOPACT = 154;

  private static final int LAYOUT_ITEMFIRSTPAGEEXCHANGE = 155;

  private static final int LAYOUT_ITEMGETBACKDIALOG = 156;

  private static final int LAYOUT_ITEMGETEGGDIALOG = 157;

  private static final int LAYOUT_ITEMHISTORYCOUPON = 158;

  private static final int LAYOUT_ITEMHOMEPUNCHCLOCK = 159;

  private static final int LAYOUT_ITEMHOTREMMONTVPINDICATOR = 160;

  private static final int LAYOUT_ITEMHOTWORK = 161;

  private static final int LAYOUT_ITEMJOINWORKLIST = 162;

  private static final int LAYOUT_ITEMLEVEL = 163;

  private static final int LAYOUT_ITEMLEVELGIFTBAG = 164;

  private static final int LAYOUT_ITEMLEVELTASK = 165;

  private static final int LAYOUT_ITEMLEVELVIEWPAGER = 166;

  private static final int LAYOUT_ITEMLOTTERYDRAW = 167;

  private static final int LAYOUT_ITEMLUCKY28 = 168;

  private static final int LAYOUT_ITEMMYCARDCOUPON = 169;

  private static final int LAYOUT_ITEMMYCENTERCOIN = 170;

  private static final int LAYOUT_ITEMMYEXCHANGE = 171;

  private static final int LAYOUT_ITEMMYGAINS = 172;

  private static final int LAYOUT_ITEMMYNEWS = 173;

  private static final int LAYOUT_ITEMMYRANK = 174;

  private static final int LAYOUT_ITEMMYSHOPEXCHANGE = 175;

  private static final int LAYOUT_ITEMNEWCHALLENGEPUNCHCLOCK = 176;

  private static final int LAYOUT_ITEMNEWCPLWORK = 177;

  private static final int LAYOUT_ITEMNEWFIRSTACT = 178;

  private static final int LAYOUT_ITEMNEWFIRSTZJSW = 179;

  private static final int LAYOUT_ITEMNEWLEVELTASK = 180;

  private static final int LAYOUT_ITEMNEWMYWORKCENTER = 181;

  /**
   * Valued 187 though declared directly after 181. Ids 182 to 186 belong to the five item_new_vip_
   * constants declared just below it. The put call, the case in internalGetViewDataBinding3 and
   * the dispatch label all place it after 186 and inside the fourth group, so the order of this
   * declaration has no effect.
   */
  private static final int LAYOUT_ITEMNEWSCENTER = 187;

  private static final int LAYOUT_ITEMNEWVIPCENTER = 182;

  private static final int LAYOUT_ITEMNEWVIPFOOTER = 183;

  private static final int LAYOUT_ITEMNEWVIPHEADER = 184;

  private static final int LAYOUT_ITEMNEWVIPRESULTBOTTOM = 185;

  private static final int LAYOUT_ITEMNEWVIPRESULTTOP = 186;

  private static final int LAYOUT_ITEMOPENANALYSISDETAIL = 188;

  private static final int LAYOUT_ITEMOPENDETAIL = 189;

  private static final int LAYOUT_ITEMOPENNUMBER = 190;

  private static final int LAYOUT_ITEMOPENTIME = 191;

  private static final int LAYOUT_ITEMOPNEVIPRECORD = 192;

  private static final int LAYOUT_ITEMOTHERTABWORK = 193;

  private static final int LAYOUT_ITEMOTHERTABWORKTWO = 194;

  private static final int LAYOUT_ITEMPATTERNSTATISTICS = 195;

  private static final int LAYOUT_ITEMPLAYACT = 196;

  private static final int LAYOUT_ITEMPROFITLOSS = 197;

  private static final int LAYOUT_ITEMRANKLIST = 198;

  private static final int LAYOUT_ITEMRANKMORE = 199;

  /**
   * Id 200, the last id of the fourth group and of internalGetViewDataBinding3. Every id from 151
   * to 200 has exactly one label in that group and exactly one case in that helper.
   */
  private static final int LAYOUT_ITEMSELECTADDRESS = 200;

  /**
   * Id 201 opens the fifth group, handled by internalGetViewDataBinding4. Across the five groups
   * the labels number 50 + 50 + 50 + 50 + 28 = 228, one for each put in the static block below.
   */
  private static final int LAYOUT_ITEMSHOPCHANGE = 201;

  private static final int LAYOUT_ITEMSHOWPIC = 202;

  private static final int LAYOUT_ITEMSTANDARDCODENEW = 203;

  private static final int LAYOUT_ITEMSTANDARDTYPE = 204;

  private static final int LAYOUT_ITEMTABWORKNEW = 205;

  private static final int LAYOUT_ITEMTZBEXCHANGE = 206;

  private static final int LAYOUT_ITEMUSABLECOUPON = 207;

  private static final int LAYOUT_ITEMVIPDB = 208;

  private static final int LAYOUT_ITEMVIPLISTEMPTY = 209;

  private static final int LAYOUT_ITEMVIPRIGHT = 210;

  private static final int LAYOUT_ITEMVIPSJ = 211;

  private static final int LAYOUT_ITEMVIPXZ = 212;

  private static final int LAYOUT_ITEMVIPZK = 213;

  private static final int LAYOUT_ITEMVPINDICATOR = 214;

  private static final int LAYOUT_ITEMVPRL = 215;

  private static final int LAYOUT_ITEMWITHDRAWRECORD = 216;

  private static final int LAYOUT_ITEMWORKCOMMENTCPA = 217;

  private static final int LAYOUT_ITEMWORKGESYLIST = 218;

  private static final int LAYOUT_ITEMWORKLISTVP = 219;

  private static final int LAYOUT_ITEMWORKLISTYCY = 220;

  private static final int LAYOUT_ITEMWORKLISTZQDK = 221;

  private static final int LAYOUT_ITEMWORKOTHEROTHER = 222;

  private static final int LAYOUT_ITEMWORKSTRATEGY = 223;

  private static final int LAYOUT_ITEMWORKVPFIRST = 224;

  private static final int LAYOUT_LAYOUTBANNERCONTENT = 225;

  private static final int LAYOUT_LAYOUTTOOLBAR = 226;

  /**
   * Id 227. item_task_record, whose name would sort among the item_t entries, is given 228 and
   * declared after this. Its id, put, case and label all come last in their lists, which is
   * consistent, so its placement changes no lookup result.
   */
  private static final int LAYOUT_TITLEBAR = 227;

  /**
   * Highest internal id. The 228 here matches the initial capacities of INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys and the number of puts into each.
   */
  private static final int LAYOUT_ITEMTASKRECORD = 228;

  /**
   * Keys are R.layout ids and values are the internal ids above. The capacity of 228 equals the
   * number of puts, so the array does not grow while the static block fills it. It is filled once
   * during class initialization and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(228);

  static {
    // Each put maps an R.layout resource id, as the key, to one of the internal ids declared
    // above. SparseIntArray keeps its keys sorted and searches them by binary search, so a lookup
    // in getDataBinder takes at most about eight probes for 228 keys, whatever the order of these
    // calls. A second put with the same resource id would replace the first value rather than add
    // an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_account_binding, LAYOUT_ACTIVITYACCOUNTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_add_edit_address, LAYOUT_ACTIVITYADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_advance, LAYOUT_ACTIVITYADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_auto_cathetic, LAYOUT_ACTIVITYAUTOCATHETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_badge_exchange, LAYOUT_ACTIVITYBADGEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_badge_list, LAYOUT_ACTIVITYBADGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_badge_record, LAYOUT_ACTIVITYBADGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_banner_h5, LAYOUT_ACTIVITYBANNERH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_bill_list, LAYOUT_ACTIVITYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_binding_eggs, LAYOUT_ACTIVITYBINDINGEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_binding_succ, LAYOUT_ACTIVITYBINDINGSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_break_egg_game, LAYOUT_ACTIVITYBREAKEGGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_break_egg_h5, LAYOUT_ACTIVITYBREAKEGGH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_bug_eggs, LAYOUT_ACTIVITYBUGEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_bug_save, LAYOUT_ACTIVITYBUGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_cash, LAYOUT_ACTIVITYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_cash_withdrawal, LAYOUT_ACTIVITYCASHWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_cash_withdrawal_new, LAYOUT_ACTIVITYCASHWITHDRAWALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_cathetic_detail, LAYOUT_ACTIVITYCATHETICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_challenge_coin_detail, LAYOUT_ACTIVITYCHALLENGECOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_challenge_pay_succ, LAYOUT_ACTIVITYCHALLENGEPAYSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_chess_list, LAYOUT_ACTIVITYCHESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_chongji_rank_list, LAYOUT_ACTIVITYCHONGJIRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_com_h5, LAYOUT_ACTIVITYCOMH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_common_h5, LAYOUT_ACTIVITYCOMMONH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_confirm_bug_eggs, LAYOUT_ACTIVITYCONFIRMBUGEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_confirm_exchange, LAYOUT_ACTIVITYCONFIRMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_custom_cathectic, LAYOUT_ACTIVITYCUSTOMCATHECTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_custome_record, LAYOUT_ACTIVITYCUSTOMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_egg_games, LAYOUT_ACTIVITYEGGGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_eggs_listctivity, LAYOUT_ACTIVITYEGGSLISTCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_exchange_detail, LAYOUT_ACTIVITYEXCHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_exchange_first_page, LAYOUT_ACTIVITYEXCHANGEFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_exchange_list, LAYOUT_ACTIVITYEXCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_exchange_save, LAYOUT_ACTIVITYEXCHANGESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_exchange_success, LAYOUT_ACTIVITYEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_for_awarding, LAYOUT_ACTIVITYFORAWARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_for_awarding_shop, LAYOUT_ACTIVITYFORAWARDINGSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_game_new, LAYOUT_ACTIVITYGAMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_game_web, LAYOUT_ACTIVITYGAMEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_get_km, LAYOUT_ACTIVITYGETKM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_get_km_shop, LAYOUT_ACTIVITYGETKMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_hide_join_work, LAYOUT_ACTIVITYHIDEJOINWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_identity_authentication, LAYOUT_ACTIVITYIDENTITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_identity_updatephone, LAYOUT_ACTIVITYIDENTITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_immersion_h5, LAYOUT_ACTIVITYIMMERSIONH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_join_work, LAYOUT_ACTIVITYJOINWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_level_interests, LAYOUT_ACTIVITYLEVELINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_lucky28, LAYOUT_ACTIVITYLUCKY28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_lucky28_new, LAYOUT_ACTIVITYLUCKY28NEW);
    // A full round trip, traced. getLayoutId("layout/activity_main_0") returns
    // R.layout.activity_main from InnerLayoutIdLookup. getDataBinder with that id reads 53 here
    // and forwards to internalGetViewDataBinding1. Given a view tagged with the same string, that
    // helper returns a new ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_member_records, LAYOUT_ACTIVITYMEMBERRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_mobile_binding, LAYOUT_ACTIVITYMOBILEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_mobile_binding_success, LAYOUT_ACTIVITYMOBILEBINDINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_my_card_coupon, LAYOUT_ACTIVITYMYCARDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_my_cathectic, LAYOUT_ACTIVITYMYCATHECTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_my_center_mobile_verification, LAYOUT_ACTIVITYMYCENTERMOBILEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_my_center_mobile_verification_shop, LAYOUT_ACTIVITYMYCENTERMOBILEVERIFICATIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_my_exchange, LAYOUT_ACTIVITYMYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_my_gains, LAYOUT_ACTIVITYMYGAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_my_shop_exchange, LAYOUT_ACTIVITYMYSHOPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_my_with_draw, LAYOUT_ACTIVITYMYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_new_cpa, LAYOUT_ACTIVITYNEWCPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_new_cpl, LAYOUT_ACTIVITYNEWCPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_new_cpl_h5, LAYOUT_ACTIVITYNEWCPLH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_new_edit_cathectic, LAYOUT_ACTIVITYNEWEDITCATHECTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_new_enjoy_work, LAYOUT_ACTIVITYNEWENJOYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_new_first, LAYOUT_ACTIVITYNEWFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_new_new_cathectic, LAYOUT_ACTIVITYNEWNEWCATHECTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_new_people, LAYOUT_ACTIVITYNEWPEOPLE);
    // These three puts store 75, 76 and 77 in that order, even though the constants were declared
    // in the order 74, 77, 75, 76. SparseIntArray cares only about each key-value pair, so
    // reordering these lines would not change any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_new_vip_center, LAYOUT_ACTIVITYNEWVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_new_welfare, LAYOUT_ACTIVITYNEWWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_news_center, LAYOUT_ACTIVITYNEWSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_nurturing_games, LAYOUT_ACTIVITYNURTURINGGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_open_analysis, LAYOUT_ACTIVITYOPENANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_open_notic, LAYOUT_ACTIVITYOPENNOTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_pinduoduo, LAYOUT_ACTIVITYPINDUODUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_pinduoduo_search, LAYOUT_ACTIVITYPINDUODUOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_play_h5, LAYOUT_ACTIVITYPLAYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_rank_list, LAYOUT_ACTIVITYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_reward_result, LAYOUT_ACTIVITYREWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_set_cash_pwd, LAYOUT_ACTIVITYSETCASHPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_set_name, LAYOUT_ACTIVITYSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_shop_change, LAYOUT_ACTIVITYSHOPCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_show_pic, LAYOUT_ACTIVITYSHOWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_update_binding_phone, LAYOUT_ACTIVITYUPDATEBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_vip_open_record, LAYOUT_ACTIVITYVIPOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_vip_result, LAYOUT_ACTIVITYVIPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_with_draw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_work_h5, LAYOUT_ACTIVITYWORKH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_work_strategy, LAYOUT_ACTIVITYWORKSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.activity_yp_makemoney_h5, LAYOUT_ACTIVITYYPMAKEMONEYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.fragment_advance, LAYOUT_FRAGMENTADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.fragment_home_page_kotlin, LAYOUT_FRAGMENTHOMEPAGEKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.fragment_my_card_coupon, LAYOUT_FRAGMENTMYCARDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.fragment_new_cathectic, LAYOUT_FRAGMENTNEWCATHECTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.fragment_new_level, LAYOUT_FRAGMENTNEWLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.fragment_news_center, LAYOUT_FRAGMENTNEWSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.fragment_shop_exchange, LAYOUT_FRAGMENTSHOPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.include_red_envelopes, LAYOUT_INCLUDEREDENVELOPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.include_reward_result_red_envelopes, LAYOUT_INCLUDEREWARDRESULTREDENVELOPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_advance_list, LAYOUT_ITEMADVANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_advance_tab, LAYOUT_ITEMADVANCETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_auto_cathetic_setting, LAYOUT_ITEMAUTOCATHETICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_badge_list, LAYOUT_ITEMBADGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_badge_new_shop, LAYOUT_ITEMBADGENEWSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_badge_record, LAYOUT_ITEMBADGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_badge_shop, LAYOUT_ITEMBADGESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_banner_indicator, LAYOUT_ITEMBANNERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_bill_list, LAYOUT_ITEMBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_break_egg_record_list, LAYOUT_ITEMBREAKEGGRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_bug_save, LAYOUT_ITEMBUGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_buy_eggs, LAYOUT_ITEMBUYEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_cathetic_record, LAYOUT_ITEMCATHETICRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_cathetic_record_on_day, LAYOUT_ITEMCATHETICRECORDONDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_challenge_coin_detail, LAYOUT_ITEMCHALLENGECOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_challenge_work, LAYOUT_ITEMCHALLENGEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_chongji_rank, LAYOUT_ITEMCHONGJIRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_confirm_bugeggs, LAYOUT_ITEMCONFIRMBUGEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_cpa_pic_work, LAYOUT_ITEMCPAPICWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_cpl_marquee, LAYOUT_ITEMCPLMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_cpl_work, LAYOUT_ITEMCPLWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_cpl_work_other, LAYOUT_ITEMCPLWORKOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_cpl_work_other_item, LAYOUT_ITEMCPLWORKOTHERITEM);
    // If this put were removed, getDataBinder would get 0 for R.layout.item_custome_cathectic and
    // return null without reading the tag. getLayoutId would still return that resource id for
    // "layout/item_custome_cathectic_0", so the two lookups would no longer agree about this
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_custome_cathectic, LAYOUT_ITEMCUSTOMECATHETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_custome_record, LAYOUT_ITEMCUSTOMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_day_sign, LAYOUT_ITEMDAYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_dialog_indicator, LAYOUT_ITEMDIALOGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_edit_code_new, LAYOUT_ITEMEDITCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_egg_cmh, LAYOUT_ITEMEGGCMH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_egg_gift, LAYOUT_ITEMEGGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_egg_list, LAYOUT_ITEMEGGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_egg_spend, LAYOUT_ITEMEGGSPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_exchange_list, LAYOUT_ITEMEXCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_exchange_save, LAYOUT_ITEMEXCHANGESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_first_act_vp, LAYOUT_ITEMFIRSTACTVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_first_act_vp_indicator, LAYOUT_ITEMFIRSTACTVPINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_first_top_act, LAYOUT_ITEMFIRSTTOPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_firstpage_exchange, LAYOUT_ITEMFIRSTPAGEEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_get_back_dialog, LAYOUT_ITEMGETBACKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_get_egg_dialog, LAYOUT_ITEMGETEGGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_historycoupon, LAYOUT_ITEMHISTORYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_home_punchclock, LAYOUT_ITEMHOMEPUNCHCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_hot_remmont_vp_indicator, LAYOUT_ITEMHOTREMMONTVPINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_hot_work, LAYOUT_ITEMHOTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_join_work_list, LAYOUT_ITEMJOINWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_level, LAYOUT_ITEMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_level_gift_bag, LAYOUT_ITEMLEVELGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_level_task, LAYOUT_ITEMLEVELTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_level_viewpager, LAYOUT_ITEMLEVELVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_lottery_draw, LAYOUT_ITEMLOTTERYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_lucky28, LAYOUT_ITEMLUCKY28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_my_card_coupon, LAYOUT_ITEMMYCARDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_my_center_coin, LAYOUT_ITEMMYCENTERCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_my_exchange, LAYOUT_ITEMMYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_my_gains, LAYOUT_ITEMMYGAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_my_news, LAYOUT_ITEMMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_my_rank, LAYOUT_ITEMMYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_my_shop_exchange, LAYOUT_ITEMMYSHOPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_challenge_punchclock, LAYOUT_ITEMNEWCHALLENGEPUNCHCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_cpl_work, LAYOUT_ITEMNEWCPLWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_first_act, LAYOUT_ITEMNEWFIRSTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_first_zjsw, LAYOUT_ITEMNEWFIRSTZJSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_level_task, LAYOUT_ITEMNEWLEVELTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_my_work_center, LAYOUT_ITEMNEWMYWORKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_vip_center, LAYOUT_ITEMNEWVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_vip_footer, LAYOUT_ITEMNEWVIPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_vip_header, LAYOUT_ITEMNEWVIPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_vip_result_bottom, LAYOUT_ITEMNEWVIPRESULTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_new_vip_result_top, LAYOUT_ITEMNEWVIPRESULTTOP);
    // item_news_center enters with value 187, after the five item_new_vip_ entries valued 182 to
    // 186 just above. The order of puts only affects how SparseIntArray shifts its sorted arrays
    // while it fills. Lookups by resource id give the same answers whatever the order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_news_center, LAYOUT_ITEMNEWSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_open_analysis_detail, LAYOUT_ITEMOPENANALYSISDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_open_detail, LAYOUT_ITEMOPENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_open_number, LAYOUT_ITEMOPENNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_open_time, LAYOUT_ITEMOPENTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_opne_vip_record, LAYOUT_ITEMOPNEVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_other_tab_work, LAYOUT_ITEMOTHERTABWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_other_tab_work_two, LAYOUT_ITEMOTHERTABWORKTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_pattern_statistics, LAYOUT_ITEMPATTERNSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_play_act, LAYOUT_ITEMPLAYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_profit_loss, LAYOUT_ITEMPROFITLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_rank_more, LAYOUT_ITEMRANKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_shop_change, LAYOUT_ITEMSHOPCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_show_pic, LAYOUT_ITEMSHOWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_standardcode_new, LAYOUT_ITEMSTANDARDCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_standardtype, LAYOUT_ITEMSTANDARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_tab_work_new, LAYOUT_ITEMTABWORKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_tzb_exchange, LAYOUT_ITEMTZBEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_usablecoupon, LAYOUT_ITEMUSABLECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_vip_db, LAYOUT_ITEMVIPDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_vip_list_empty, LAYOUT_ITEMVIPLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_vip_right, LAYOUT_ITEMVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_vip_sj, LAYOUT_ITEMVIPSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_vip_xz, LAYOUT_ITEMVIPXZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_vip_zk, LAYOUT_ITEMVIPZK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_vp_indicator, LAYOUT_ITEMVPINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_vp_rl, LAYOUT_ITEMVPRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_work_comment_cpa, LAYOUT_ITEMWORKCOMMENTCPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_work_gesy_list, LAYOUT_ITEMWORKGESYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_work_list_vp, LAYOUT_ITEMWORKLISTVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_work_list_ycy, LAYOUT_ITEMWORKLISTYCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_work_list_zqdk, LAYOUT_ITEMWORKLISTZQDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_work_other_other, LAYOUT_ITEMWORKOTHEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_work_strategy, LAYOUT_ITEMWORKSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_work_vp_first, LAYOUT_ITEMWORKVPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.layout_banner_content, LAYOUT_LAYOUTBANNERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.title_bar, LAYOUT_TITLEBAR);
    // This entry is what lets item_task_record reach internalGetViewDataBinding4. Being last in
    // the block has no effect on lookups, because the sorted keys are searched by resource id, not
    // by insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsario.android.R.layout.item_task_record, LAYOUT_ITEMTASKRECORD);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Every case follows the same pattern: compare the
   * view tag with the one exact string expected for that layout, construct the generated
   * BindingImpl with the component and the root view on a match, and throw
   * IllegalArgumentException otherwise. For an id that has a case here the method never returns
   * null. Null comes back only for an id this switch does not list.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch runs on the internal id, which getDataBinder has already checked to be positive.
    // Each case block ends in a return or a throw, so no case falls through into the next.
    switch(internalId) {
      // Worked example for id 1. getDataBinder is called with R.layout.activity_account_binding
      // and a view tagged "layout/activity_account_binding_0". The lookup yields 1, the first
      // dispatch group forwards here, equals matches, and a new ActivityAccountBindingBindingImpl
      // is returned to the caller.
      case  LAYOUT_ACTIVITYACCOUNTBINDING: {
        // The string literal is the receiver of equals, so a tag of any type is accepted without a
        // cast. A non-String tag, such as an Integer, simply compares unequal and leads to the
        // throw below. The comparison is case-sensitive, so "Layout/activity_account_binding_0"
        // would not match either.
        if ("layout/activity_account_binding_0".equals(tag)) {
          // A new binding object is created on every call, and this class caches nothing. Calling
          // getDataBinder twice for the same view therefore yields two distinct instances.
          return new ActivityAccountBindingBindingImpl(component, view);
        }
        // Thrown when the view's tag names any other layout. The message concatenates the tag,
        // which calls its toString. For a view tagged "layout/activity_advance_0" it reads "The
        // tag for activity_account_binding is invalid. Received: layout/activity_advance_0".
        throw new IllegalArgumentException("The tag for activity_account_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITADDRESS: {
        if ("layout/activity_add_edit_address_0".equals(tag)) {
          // Both arguments pass through unchanged. The mapper never reads component itself, so
          // whatever the caller supplied, including null, is exactly what the binding's
          // constructor receives.
          return new ActivityAddEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCE: {
        // No trimming or normalising is applied to the tag. A tag of "layout/activity_advance_0 "
        // with a trailing space fails equals here and ends in the throw below.
        if ("layout/activity_advance_0".equals(tag)) {
          return new ActivityAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOCATHETIC: {
        if ("layout/activity_auto_cathetic_0".equals(tag)) {
          return new ActivityAutoCatheticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_cathetic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBADGEEXCHANGE: {
        if ("layout/activity_badge_exchange_0".equals(tag)) {
          return new ActivityBadgeExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBADGELIST: {
        if ("layout/activity_badge_list_0".equals(tag)) {
          return new ActivityBadgeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBADGERECORD: {
        if ("layout/activity_badge_record_0".equals(tag)) {
          return new ActivityBadgeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_record is invalid. Received: " + tag);
      }
      // Segments such as _h5 are kept exactly as in the resource name: the expected tag is
      // "layout/activity_banner_h5_0". In the class name the same segment becomes H5, giving
      // ActivityBannerH5BindingImpl.
      case  LAYOUT_ACTIVITYBANNERH5: {
        if ("layout/activity_banner_h5_0".equals(tag)) {
          return new ActivityBannerH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banner_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLLIST: {
        if ("layout/activity_bill_list_0".equals(tag)) {
          return new ActivityBillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGEGGS: {
        if ("layout/activity_binding_eggs_0".equals(tag)) {
          return new ActivityBindingEggsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_eggs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGSUCC: {
        if ("layout/activity_binding_succ_0".equals(tag)) {
          return new ActivityBindingSuccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_succ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREAKEGGGAME: {
        if ("layout/activity_break_egg_game_0".equals(tag)) {
          return new ActivityBreakEggGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_break_egg_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBREAKEGGH5: {
        if ("layout/activity_break_egg_h5_0".equals(tag)) {
          return new ActivityBreakEggH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_break_egg_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUGEGGS: {
        if ("layout/activity_bug_eggs_0".equals(tag)) {
          return new ActivityBugEggsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bug_eggs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUGSAVE: {
        if ("layout/activity_bug_save_0".equals(tag)) {
          return new ActivityBugSaveBindingImpl(component, view);
        }
        // The layout name in the message is the bare resource name, without the "layout/" prefix
        // and the "_0" suffix that the tag carries. A wrong-tag message therefore shows the
        // expected layout in one form and the received tag in the other.
        throw new IllegalArgumentException("The tag for activity_bug_save is invalid. Received: " + tag);
      }
      // Example with a mismatched pair. A caller passes R.layout.activity_cash, but the view
      // carries "layout/activity_cash_withdrawal_0". The lookup still yields 16 and control
      // reaches this case. A shared prefix is not enough, because equals needs the whole string,
      // so the call throws instead of building ActivityCashBindingImpl.
      case  LAYOUT_ACTIVITYCASH: {
        if ("layout/activity_cash_0".equals(tag)) {
          return new ActivityCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHWITHDRAWAL: {
        if ("layout/activity_cash_withdrawal_0".equals(tag)) {
          return new ActivityCashWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHWITHDRAWALNEW: {
        if ("layout/activity_cash_withdrawal_new_0".equals(tag)) {
          return new ActivityCashWithdrawalNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_withdrawal_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATHETICDETAIL: {
        if ("layout/activity_cathetic_detail_0".equals(tag)) {
          return new ActivityCatheticDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cathetic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGECOINDETAIL: {
        if ("layout/activity_challenge_coin_detail_0".equals(tag)) {
          return new ActivityChallengeCoinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_coin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGEPAYSUCC: {
        if ("layout/activity_challenge_pay_succ_0".equals(tag)) {
          return new ActivityChallengePaySuccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_pay_succ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHESSLIST: {
        if ("layout/activity_chess_list_0".equals(tag)) {
          return new ActivityChessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chess_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHONGJIRANKLIST: {
        if ("layout/activity_chongji_rank_list_0".equals(tag)) {
          return new ActivityChongjiRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chongji_rank_list is invalid. Received: " + tag);
      }
      // activity_com_h5 and activity_common_h5 in the next case are separate layouts with ids 24
      // and 25. Each has its own tag string and binding class, and a view tagged for one is
      // rejected by the other's case.
      case  LAYOUT_ACTIVITYCOMH5: {
        if ("layout/activity_com_h5_0".equals(tag)) {
          return new ActivityComH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_com_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONH5: {
        if ("layout/activity_common_h5_0".equals(tag)) {
          return new ActivityCommonH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMBUGEGGS: {
        if ("layout/activity_confirm_bug_eggs_0".equals(tag)) {
          return new ActivityConfirmBugEggsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_bug_eggs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMEXCHANGE: {
        if ("layout/activity_confirm_exchange_0".equals(tag)) {
          return new ActivityConfirmExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMCATHECTIC: {
        if ("layout/activity_custom_cathectic_0".equals(tag)) {
          return new ActivityCustomCathecticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_cathectic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERECORD: {
        if ("layout/activity_custome_record_0".equals(tag)) {
          return new ActivityCustomeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custome_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEGGGAMES: {
        if ("layout/activity_egg_games_0".equals(tag)) {
          return new ActivityEggGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_egg_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEGGSLISTCTIVITY: {
        if ("layout/activity_eggs_listctivity_0".equals(tag)) {
          return new ActivityEggsListctivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eggs_listctivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGEDETAIL: {
        if ("layout/activity_exchange_detail_0".equals(tag)) {
          return new ActivityExchangeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGEFIRSTPAGE: {
        if ("layout/activity_exchange_first_page_0".equals(tag)) {
          return new ActivityExchangeFirstPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_first_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGELIST: {
        if ("layout/activity_exchange_list_0".equals(tag)) {
          return new ActivityExchangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGESAVE: {
        if ("layout/activity_exchange_save_0".equals(tag)) {
          return new ActivityExchangeSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGESUCCESS: {
        if ("layout/activity_exchange_success_0".equals(tag)) {
          return new ActivityExchangeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORAWARDING: {
        if ("layout/activity_for_awarding_0".equals(tag)) {
          return new ActivityForAwardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_for_awarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORAWARDINGSHOP: {
        if ("layout/activity_for_awarding_shop_0".equals(tag)) {
          return new ActivityForAwardingShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_for_awarding_shop is invalid. Received: " + tag);
      }
      // activity_game, activity_game_new and activity_game_web are ids 39, 40 and 41, each with
      // its own exact tag. A view tagged with one of the longer names never satisfies this shorter
      // tag, and the reverse is also true.
      case  LAYOUT_ACTIVITYGAME: {
        if ("layout/activity_game_0".equals(tag)) {
          return new ActivityGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMENEW: {
        if ("layout/activity_game_new_0".equals(tag)) {
          return new ActivityGameNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEWEB: {
        if ("layout/activity_game_web_0".equals(tag)) {
          return new ActivityGameWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETKM: {
        if ("layout/activity_get_km_0".equals(tag)) {
          return new ActivityGetKmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_km is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETKMSHOP: {
        if ("layout/activity_get_km_shop_0".equals(tag)) {
          return new ActivityGetKmShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_km_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIDEJOINWORK: {
        if ("layout/activity_hide_join_work_0".equals(tag)) {
          return new ActivityHideJoinWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hide_join_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYAUTHENTICATION: {
        if ("layout/activity_identity_authentication_0".equals(tag)) {
          return new ActivityIdentityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYUPDATEPHONE: {
        if ("layout/activity_identity_updatephone_0".equals(tag)) {
          return new ActivityIdentityUpdatephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_updatephone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMMERSIONH5: {
        if ("layout/activity_immersion_h5_0".equals(tag)) {
          return new ActivityImmersionH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_immersion_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINWORK: {
        if ("layout/activity_join_work_0".equals(tag)) {
          return new ActivityJoinWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEVEL: {
        if ("layout/activity_level_0".equals(tag)) {
          return new ActivityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEVELINTERESTS: {
        if ("layout/activity_level_interests_0".equals(tag)) {
          return new ActivityLevelInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_interests is invalid. Received: " + tag);
      }
    }
    // Returned for an internal id that this switch has no case for. getDataBinder passes the
    // result straight back to its caller, so a null here looks the same to that caller as the null
    // it returns for an unregistered layout.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, the activity_ layouts from activity_lucky28 to
   * activity_vip_center. It uses the same compare, then construct or throw, pattern as
   * internalGetViewDataBinding0. It shares no state with the other helpers and reads only its own
   * arguments.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper. A view passed with R.layout.activity_lucky28 reaches here only
      // through the second dispatch group in getDataBinder, because this is the only helper that
      // lists id 51.
      case  LAYOUT_ACTIVITYLUCKY28: {
        if ("layout/activity_lucky28_0".equals(tag)) {
          return new ActivityLucky28BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky28 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUCKY28NEW: {
        if ("layout/activity_lucky28_new_0".equals(tag)) {
          return new ActivityLucky28NewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky28_new is invalid. Received: " + tag);
      }
      // Id 53 reaches this case through the second dispatch group. Only the single string
      // "layout/activity_main_0" is accepted; any other tag on the root view, however similar,
      // ends in the IllegalArgumentException below.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERRECORDS: {
        if ("layout/activity_member_records_0".equals(tag)) {
          return new ActivityMemberRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_records is invalid. Received: " + tag);
      }
      // The tag "layout/activity_mobile_binding_0" is a prefix of the tag for
      // activity_mobile_binding_success in the next case. Because equals compares whole strings,
      // neither case accepts a view tagged for the other.
      case  LAYOUT_ACTIVITYMOBILEBINDING: {
        if ("layout/activity_mobile_binding_0".equals(tag)) {
          return new ActivityMobileBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILEBINDINGSUCCESS: {
        if ("layout/activity_mobile_binding_success_0".equals(tag)) {
          return new ActivityMobileBindingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_binding_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
        if ("layout/activity_mobile_verification_0".equals(tag)) {
          return new ActivityMobileVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARDCOUPON: {
        if ("layout/activity_my_card_coupon_0".equals(tag)) {
          return new ActivityMyCardCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_card_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCATHECTIC: {
        if ("layout/activity_my_cathectic_0".equals(tag)) {
          return new ActivityMyCathecticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_cathectic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCENTERMOBILEVERIFICATION: {
        if ("layout/activity_my_center_mobile_verification_0".equals(tag)) {
          return new ActivityMyCenterMobileVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_center_mobile_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCENTERMOBILEVERIFICATIONSHOP: {
        if ("layout/activity_my_center_mobile_verification_shop_0".equals(tag)) {
          return new ActivityMyCenterMobileVerificationShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_center_mobile_verification_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEXCHANGE: {
        if ("layout/activity_my_exchange_0".equals(tag)) {
          return new ActivityMyExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGAINS: {
        if ("layout/activity_my_gains_0".equals(tag)) {
          return new ActivityMyGainsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_gains is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSHOPEXCHANGE: {
        if ("layout/activity_my_shop_exchange_0".equals(tag)) {
          return new ActivityMyShopExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_shop_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWITHDRAW: {
        if ("layout/activity_my_with_draw_0".equals(tag)) {
          return new ActivityMyWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCPA: {
        if ("layout/activity_new_cpa_0".equals(tag)) {
          return new ActivityNewCpaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_cpa is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCPL: {
        if ("layout/activity_new_cpl_0".equals(tag)) {
          return new ActivityNewCplBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_cpl is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCPLH5: {
        if ("layout/activity_new_cpl_h5_0".equals(tag)) {
          return new ActivityNewCplH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_cpl_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWEDITCATHECTIC: {
        if ("layout/activity_new_edit_cathectic_0".equals(tag)) {
          return new ActivityNewEditCathecticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_edit_cathectic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWENJOYWORK: {
        if ("layout/activity_new_enjoy_work_0".equals(tag)) {
          return new ActivityNewEnjoyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_enjoy_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFIRST: {
        if ("layout/activity_new_first_0".equals(tag)) {
          return new ActivityNewFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWNEWCATHECTIC: {
        if ("layout/activity_new_new_cathectic_0".equals(tag)) {
          return new ActivityNewNewCathecticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_new_cathectic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPEOPLE: {
        if ("layout/activity_new_people_0".equals(tag)) {
          return new ActivityNewPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_people is invalid. Received: " + tag);
      }
      // A switch matches case labels by value. Listing 75, 76 and 77 here in any order would
      // therefore select the same blocks; the order only mirrors the dispatch labels and the puts.
      case  LAYOUT_ACTIVITYNEWVIPCENTER: {
        if ("layout/activity_new_vip_center_0".equals(tag)) {
          return new ActivityNewVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWWELFARE: {
        if ("layout/activity_new_welfare_0".equals(tag)) {
          return new ActivityNewWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSCENTER: {
        if ("layout/activity_news_center_0".equals(tag)) {
          return new ActivityNewsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNURTURINGGAMES: {
        if ("layout/activity_nurturing_games_0".equals(tag)) {
          return new ActivityNurturingGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nurturing_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENANALYSIS: {
        if ("layout/activity_open_analysis_0".equals(tag)) {
          return new ActivityOpenAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENNOTIC: {
        if ("layout/activity_open_notic_0".equals(tag)) {
          return new ActivityOpenNoticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_notic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONINFO: {
        if ("layout/activity_person_info_0".equals(tag)) {
          return new ActivityPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINDUODUO: {
        if ("layout/activity_pinduoduo_0".equals(tag)) {
          return new ActivityPinduoduoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinduoduo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINDUODUOSEARCH: {
        if ("layout/activity_pinduoduo_search_0".equals(tag)) {
          return new ActivityPinduoduoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinduoduo_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYH5: {
        if ("layout/activity_play_h5_0".equals(tag)) {
          return new ActivityPlayH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKLIST: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(component, view);
        }
        // Thrown only for activity_rank_list, id 86. item_rank_list, id 198, has its own case in
        // internalGetViewDataBinding3 with a tag that starts "layout/item_". A view tagged for
        // that item layout and passed with this activity's id ends up here.
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDRESULT: {
        if ("layout/activity_reward_result_0".equals(tag)) {
          return new ActivityRewardResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETCASHPWD: {
        if ("layout/activity_set_cash_pwd_0".equals(tag)) {
          return new ActivitySetCashPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_cash_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETNAME: {
        if ("layout/activity_set_name_0".equals(tag)) {
          return new ActivitySetNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCHANGE: {
        if ("layout/activity_shop_change_0".equals(tag)) {
          return new ActivityShopChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAIL: {
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new ActivityShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWPIC: {
        if ("layout/activity_show_pic_0".equals(tag)) {
          return new ActivityShowPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEBINDINGPHONE: {
        if ("layout/activity_update_binding_phone_0".equals(tag)) {
          return new ActivityUpdateBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPWD: {
        if ("layout/activity_update_pwd_0".equals(tag)) {
          return new ActivityUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCENTER: {
        if ("layout/activity_vip_center_0".equals(tag)) {
          return new ActivityVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
      }
    }
    // Null for an id this switch does not list. getDataBinder returns it unchanged, so its caller
    // cannot tell this case apart from an unknown resource id.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, which cover the last activity_ layouts, the
   * fragment_ and include_ layouts and the first item_ layouts. It relies on getDataBinder's
   * earlier null check. Called with a null tag, equals would be false and the throw would report
   * "Received: null".
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper, id 101. A view passed with R.layout.activity_vip_open_record
      // must carry exactly "layout/activity_vip_open_record_0" to get an
      // ActivityVipOpenRecordBindingImpl.
      case  LAYOUT_ACTIVITYVIPOPENRECORD: {
        if ("layout/activity_vip_open_record_0".equals(tag)) {
          return new ActivityVipOpenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_open_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPRESULT: {
        if ("layout/activity_vip_result_0".equals(tag)) {
          return new ActivityVipResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
        if ("layout/activity_with_draw_record_0".equals(tag)) {
          return new ActivityWithDrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_draw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKH5: {
        if ("layout/activity_work_h5_0".equals(tag)) {
          return new ActivityWorkH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSTRATEGY: {
        if ("layout/activity_work_strategy_0".equals(tag)) {
          return new ActivityWorkStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_strategy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYPMAKEMONEYH5: {
        if ("layout/activity_yp_makemoney_h5_0".equals(tag)) {
          return new ActivityYpMakemoneyH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yp_makemoney_h5 is invalid. Received: " + tag);
      }
      // A fragment layout is handled exactly like an activity layout. The view passed in is its
      // inflated root, and that root's tag must be "layout/fragment_advance_0" for the binding to
      // be built.
      case  LAYOUT_FRAGMENTADVANCE: {
        if ("layout/fragment_advance_0".equals(tag)) {
          return new FragmentAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALL: {
        if ("layout/fragment_all_0".equals(tag)) {
          return new FragmentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEKOTLIN: {
        if ("layout/fragment_home_page_kotlin_0".equals(tag)) {
          return new FragmentHomePageKotlinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARDCOUPON: {
        if ("layout/fragment_my_card_coupon_0".equals(tag)) {
          return new FragmentMyCardCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_card_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCATHECTIC: {
        if ("layout/fragment_new_cathectic_0".equals(tag)) {
          return new FragmentNewCathecticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_cathectic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWLEVEL: {
        if ("layout/fragment_new_level_0".equals(tag)) {
          return new FragmentNewLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSCENTER: {
        if ("layout/fragment_news_center_0".equals(tag)) {
          return new FragmentNewsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPEXCHANGE: {
        if ("layout/fragment_shop_exchange_0".equals(tag)) {
          return new FragmentShopExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_exchange is invalid. Received: " + tag);
      }
      // Example: a view tagged "layout/include_reward_result_red_envelopes_0" is passed with
      // R.layout.include_red_envelopes. It reaches this case with id 116 and is rejected, because
      // the expected tag is the shorter string. The error message names include_red_envelopes as
      // the layout whose tag was invalid.
      case  LAYOUT_INCLUDEREDENVELOPES: {
        if ("layout/include_red_envelopes_0".equals(tag)) {
          return new IncludeRedEnvelopesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_envelopes is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREWARDRESULTREDENVELOPES: {
        if ("layout/include_reward_result_red_envelopes_0".equals(tag)) {
          return new IncludeRewardResultRedEnvelopesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_reward_result_red_envelopes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVANCELIST: {
        if ("layout/item_advance_list_0".equals(tag)) {
          return new ItemAdvanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVANCETAB: {
        if ("layout/item_advance_tab_0".equals(tag)) {
          return new ItemAdvanceTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advance_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTOCATHETICSETTING: {
        if ("layout/item_auto_cathetic_setting_0".equals(tag)) {
          return new ItemAutoCatheticSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_cathetic_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGELIST: {
        if ("layout/item_badge_list_0".equals(tag)) {
          return new ItemBadgeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGENEWSHOP: {
        if ("layout/item_badge_new_shop_0".equals(tag)) {
          return new ItemBadgeNewShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge_new_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGERECORD: {
        if ("layout/item_badge_record_0".equals(tag)) {
          return new ItemBadgeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBADGESHOP: {
        if ("layout/item_badge_shop_0".equals(tag)) {
          return new ItemBadgeShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_badge_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERINDICATOR: {
        if ("layout/item_banner_indicator_0".equals(tag)) {
          return new ItemBannerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLLIST: {
        if ("layout/item_bill_list_0".equals(tag)) {
          return new ItemBillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREAKEGGRECORDLIST: {
        if ("layout/item_break_egg_record_list_0".equals(tag)) {
          return new ItemBreakEggRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_break_egg_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUGSAVE: {
        if ("layout/item_bug_save_0".equals(tag)) {
          return new ItemBugSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bug_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUYEGGS: {
        if ("layout/item_buy_eggs_0".equals(tag)) {
          return new ItemBuyEggsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_eggs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATHETICRECORD: {
        if ("layout/item_cathetic_record_0".equals(tag)) {
          return new ItemCatheticRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cathetic_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATHETICRECORDONDAY: {
        if ("layout/item_cathetic_record_on_day_0".equals(tag)) {
          return new ItemCatheticRecordOnDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cathetic_record_on_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGECOINDETAIL: {
        if ("layout/item_challenge_coin_detail_0".equals(tag)) {
          return new ItemChallengeCoinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_coin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGEWORK: {
        if ("layout/item_challenge_work_0".equals(tag)) {
          return new ItemChallengeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHONGJIRANK: {
        if ("layout/item_chongji_rank_0".equals(tag)) {
          return new ItemChongjiRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chongji_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMBUGEGGS: {
        if ("layout/item_confirm_bugeggs_0".equals(tag)) {
          return new ItemConfirmBugeggsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_bugeggs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPAPICWORK: {
        if ("layout/item_cpa_pic_work_0".equals(tag)) {
          return new ItemCpaPicWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cpa_pic_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPLMARQUEE: {
        if ("layout/item_cpl_marquee_0".equals(tag)) {
          return new ItemCplMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cpl_marquee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPLWORK: {
        if ("layout/item_cpl_work_0".equals(tag)) {
          return new ItemCplWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cpl_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPLWORKOTHER: {
        if ("layout/item_cpl_work_other_0".equals(tag)) {
          return new ItemCplWorkOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cpl_work_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCPLWORKOTHERITEM: {
        if ("layout/item_cpl_work_other_item_0".equals(tag)) {
          return new ItemCplWorkOtherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cpl_work_other_item is invalid. Received: " + tag);
      }
      // Reached for id 141, the constant spelled CATHETIC. The tag and binding class here use the
      // resource's own spelling, so the view must carry "layout/item_custome_cathectic_0" and the
      // result is an ItemCustomeCathecticBindingImpl.
      case  LAYOUT_ITEMCUSTOMECATHETIC: {
        if ("layout/item_custome_cathectic_0".equals(tag)) {
          return new ItemCustomeCathecticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custome_cathectic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERECORD: {
        if ("layout/item_custome_record_0".equals(tag)) {
          return new ItemCustomeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custome_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYSIGN: {
        if ("layout/item_day_sign_0".equals(tag)) {
          return new ItemDaySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGINDICATOR: {
        if ("layout/item_dialog_indicator_0".equals(tag)) {
          return new ItemDialogIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITCODENEW: {
        if ("layout/item_edit_code_new_0".equals(tag)) {
          return new ItemEditCodeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_code_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEGGCMH: {
        if ("layout/item_egg_cmh_0".equals(tag)) {
          return new ItemEggCmhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egg_cmh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEGGGIFT: {
        if ("layout/item_egg_gift_0".equals(tag)) {
          return new ItemEggGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egg_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEGGLIST: {
        if ("layout/item_egg_list_0".equals(tag)) {
          return new ItemEggListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEGGSPEND: {
        if ("layout/item_egg_spend_0".equals(tag)) {
          return new ItemEggSpendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_egg_spend is invalid. Received: " + tag);
      }
      // Last case of this helper, id 150. item_exchange_save, id 151, comes next alphabetically
      // but is built by internalGetViewDataBinding3, so the two item_exchange_ layouts are split
      // across helpers.
      case  LAYOUT_ITEMEXCHANGELIST: {
        if ("layout/item_exchange_list_0".equals(tag)) {
          return new ItemExchangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_list is invalid. Received: " + tag);
      }
    }
    // Null for an id this switch does not list, passed back by getDataBinder without change.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, all item_ layouts, from item_exchange_save to
   * item_select_address. The case for item_news_center, 187, comes after the five item_new_vip_
   * cases numbered 182 to 186. The pattern and the exception message format match the other
   * helpers.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper, id 151. It accepts only "layout/item_exchange_save_0" and
      // builds ItemExchangeSaveBindingImpl.
      case  LAYOUT_ITEMEXCHANGESAVE: {
        if ("layout/item_exchange_save_0".equals(tag)) {
          return new ItemExchangeSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIRSTACTVP: {
        if ("layout/item_first_act_vp_0".equals(tag)) {
          return new ItemFirstActVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_act_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIRSTACTVPINDICATOR: {
        if ("layout/item_first_act_vp_indicator_0".equals(tag)) {
          return new ItemFirstActVpIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_act_vp_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIRSTTOPACT: {
        if ("layout/item_first_top_act_0".equals(tag)) {
          return new ItemFirstTopActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_top_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIRSTPAGEEXCHANGE: {
        if ("layout/item_firstpage_exchange_0".equals(tag)) {
          return new ItemFirstpageExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_firstpage_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGETBACKDIALOG: {
        if ("layout/item_get_back_dialog_0".equals(tag)) {
          return new ItemGetBackDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_get_back_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGETEGGDIALOG: {
        if ("layout/item_get_egg_dialog_0".equals(tag)) {
          return new ItemGetEggDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_get_egg_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYCOUPON: {
        if ("layout/item_historycoupon_0".equals(tag)) {
          return new ItemHistorycouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_historycoupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPUNCHCLOCK: {
        if ("layout/item_home_punchclock_0".equals(tag)) {
          return new ItemHomePunchclockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_punchclock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTREMMONTVPINDICATOR: {
        if ("layout/item_hot_remmont_vp_indicator_0".equals(tag)) {
          return new ItemHotRemmontVpIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_remmont_vp_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTWORK: {
        if ("layout/item_hot_work_0".equals(tag)) {
          return new ItemHotWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOINWORKLIST: {
        if ("layout/item_join_work_list_0".equals(tag)) {
          return new ItemJoinWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_join_work_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVEL: {
        if ("layout/item_level_0".equals(tag)) {
          return new ItemLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVELGIFTBAG: {
        if ("layout/item_level_gift_bag_0".equals(tag)) {
          return new ItemLevelGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVELTASK: {
        if ("layout/item_level_task_0".equals(tag)) {
          return new ItemLevelTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVELVIEWPAGER: {
        if ("layout/item_level_viewpager_0".equals(tag)) {
          return new ItemLevelViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_level_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOTTERYDRAW: {
        if ("layout/item_lottery_draw_0".equals(tag)) {
          return new ItemLotteryDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_draw is invalid. Received: " + tag);
      }
      // The item and activity versions of lucky28 are separate layouts. This case, id 168, accepts
      // only "layout/item_lucky28_0" and builds ItemLucky28BindingImpl. activity_lucky28, id 51,
      // is built in internalGetViewDataBinding1.
      case  LAYOUT_ITEMLUCKY28: {
        if ("layout/item_lucky28_0".equals(tag)) {
          return new ItemLucky28BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lucky28 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCARDCOUPON: {
        if ("layout/item_my_card_coupon_0".equals(tag)) {
          return new ItemMyCardCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_card_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCENTERCOIN: {
        if ("layout/item_my_center_coin_0".equals(tag)) {
          return new ItemMyCenterCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_center_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYEXCHANGE: {
        if ("layout/item_my_exchange_0".equals(tag)) {
          return new ItemMyExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGAINS: {
        if ("layout/item_my_gains_0".equals(tag)) {
          return new ItemMyGainsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gains is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYNEWS: {
        if ("layout/item_my_news_0".equals(tag)) {
          return new ItemMyNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYRANK: {
        if ("layout/item_my_rank_0".equals(tag)) {
          return new ItemMyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSHOPEXCHANGE: {
        if ("layout/item_my_shop_exchange_0".equals(tag)) {
          return new ItemMyShopExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_shop_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCHALLENGEPUNCHCLOCK: {
        if ("layout/item_new_challenge_punchclock_0".equals(tag)) {
          return new ItemNewChallengePunchclockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_challenge_punchclock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCPLWORK: {
        if ("layout/item_new_cpl_work_0".equals(tag)) {
          return new ItemNewCplWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_cpl_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWFIRSTACT: {
        if ("layout/item_new_first_act_0".equals(tag)) {
          return new ItemNewFirstActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_first_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWFIRSTZJSW: {
        if ("layout/item_new_first_zjsw_0".equals(tag)) {
          return new ItemNewFirstZjswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_first_zjsw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWLEVELTASK: {
        if ("layout/item_new_level_task_0".equals(tag)) {
          return new ItemNewLevelTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_level_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWMYWORKCENTER: {
        if ("layout/item_new_my_work_center_0".equals(tag)) {
          return new ItemNewMyWorkCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_my_work_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWVIPCENTER: {
        if ("layout/item_new_vip_center_0".equals(tag)) {
          return new ItemNewVipCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_vip_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWVIPFOOTER: {
        if ("layout/item_new_vip_footer_0".equals(tag)) {
          return new ItemNewVipFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_vip_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWVIPHEADER: {
        if ("layout/item_new_vip_header_0".equals(tag)) {
          return new ItemNewVipHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_vip_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWVIPRESULTBOTTOM: {
        if ("layout/item_new_vip_result_bottom_0".equals(tag)) {
          return new ItemNewVipResultBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_vip_result_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWVIPRESULTTOP: {
        if ("layout/item_new_vip_result_top_0".equals(tag)) {
          return new ItemNewVipResultTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_vip_result_top is invalid. Received: " + tag);
      }
      // Id 187 follows id 186 here. The dispatch labels in getDataBinder list the two in the same
      // order and in the same group, so a view inflated from item_news_center and tagged
      // "layout/item_news_center_0" reaches this case.
      case  LAYOUT_ITEMNEWSCENTER: {
        if ("layout/item_news_center_0".equals(tag)) {
          return new ItemNewsCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENANALYSISDETAIL: {
        if ("layout/item_open_analysis_detail_0".equals(tag)) {
          return new ItemOpenAnalysisDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_analysis_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENDETAIL: {
        if ("layout/item_open_detail_0".equals(tag)) {
          return new ItemOpenDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENNUMBER: {
        if ("layout/item_open_number_0".equals(tag)) {
          return new ItemOpenNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENTIME: {
        if ("layout/item_open_time_0".equals(tag)) {
          return new ItemOpenTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_time is invalid. Received: " + tag);
      }
      // The constant, the tag string, the binding class and the InnerLayoutIdLookup key all share
      // the spelling opne. The view's tag must be exactly "layout/item_opne_vip_record_0" for
      // ItemOpneVipRecordBindingImpl to be built.
      case  LAYOUT_ITEMOPNEVIPRECORD: {
        if ("layout/item_opne_vip_record_0".equals(tag)) {
          return new ItemOpneVipRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opne_vip_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERTABWORK: {
        if ("layout/item_other_tab_work_0".equals(tag)) {
          return new ItemOtherTabWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_tab_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERTABWORKTWO: {
        if ("layout/item_other_tab_work_two_0".equals(tag)) {
          return new ItemOtherTabWorkTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_tab_work_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPATTERNSTATISTICS: {
        if ("layout/item_pattern_statistics_0".equals(tag)) {
          return new ItemPatternStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pattern_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYACT: {
        if ("layout/item_play_act_0".equals(tag)) {
          return new ItemPlayActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFITLOSS: {
        if ("layout/item_profit_loss_0".equals(tag)) {
          return new ItemProfitLossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profit_loss is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKLIST: {
        if ("layout/item_rank_list_0".equals(tag)) {
          return new ItemRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKMORE: {
        if ("layout/item_rank_more_0".equals(tag)) {
          return new ItemRankMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_more is invalid. Received: " + tag);
      }
      // Last case of this helper, id 200. The next id, 201 for item_shop_change, is built by
      // internalGetViewDataBinding4.
      case  LAYOUT_ITEMSELECTADDRESS: {
        if ("layout/item_select_address_0".equals(tag)) {
          return new ItemSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
      }
    }
    // Null for an id without a case in this switch. getDataBinder returns it as is.
    return null;
  }

  /**
   * Builds the binding for internal ids 201–228: the last item_ layouts plus
   * layout_banner_content, layout_toolbar, title_bar and item_task_record. This is the only block with fewer than
   * fifty ids.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This switch holds 28 cases, one for each id from 201 to 228, and as in the other helpers
    // each case either returns a binding or throws.
    switch(internalId) {
      // First case of the fifth group, id 201. item_shop_change and activity_shop_change, id 93,
      // are separate layouts with separate tags and binding classes.
      case  LAYOUT_ITEMSHOPCHANGE: {
        if ("layout/item_shop_change_0".equals(tag)) {
          return new ItemShopChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWPIC: {
        if ("layout/item_show_pic_0".equals(tag)) {
          return new ItemShowPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTANDARDCODENEW: {
        if ("layout/item_standardcode_new_0".equals(tag)) {
          return new ItemStandardcodeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_standardcode_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTANDARDTYPE: {
        if ("layout/item_standardtype_0".equals(tag)) {
          return new ItemStandardtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_standardtype is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABWORKNEW: {
        if ("layout/item_tab_work_new_0".equals(tag)) {
          return new ItemTabWorkNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_work_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTZBEXCHANGE: {
        if ("layout/item_tzb_exchange_0".equals(tag)) {
          return new ItemTzbExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tzb_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSABLECOUPON: {
        if ("layout/item_usablecoupon_0".equals(tag)) {
          return new ItemUsablecouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usablecoupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPDB: {
        if ("layout/item_vip_db_0".equals(tag)) {
          return new ItemVipDbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_db is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPLISTEMPTY: {
        if ("layout/item_vip_list_empty_0".equals(tag)) {
          return new ItemVipListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPRIGHT: {
        if ("layout/item_vip_right_0".equals(tag)) {
          return new ItemVipRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPSJ: {
        if ("layout/item_vip_sj_0".equals(tag)) {
          return new ItemVipSjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_sj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPXZ: {
        if ("layout/item_vip_xz_0".equals(tag)) {
          return new ItemVipXzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_xz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPZK: {
        if ("layout/item_vip_zk_0".equals(tag)) {
          return new ItemVipZkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_zk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVPINDICATOR: {
        if ("layout/item_vp_indicator_0".equals(tag)) {
          return new ItemVpIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vp_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVPRL: {
        if ("layout/item_vp_rl_0".equals(tag)) {
          return new ItemVpRlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vp_rl is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWRECORD: {
        if ("layout/item_withdraw_record_0".equals(tag)) {
          return new ItemWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCOMMENTCPA: {
        if ("layout/item_work_comment_cpa_0".equals(tag)) {
          return new ItemWorkCommentCpaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_comment_cpa is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKGESYLIST: {
        if ("layout/item_work_gesy_list_0".equals(tag)) {
          return new ItemWorkGesyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_gesy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKLISTVP: {
        if ("layout/item_work_list_vp_0".equals(tag)) {
          return new ItemWorkListVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_list_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKLISTYCY: {
        if ("layout/item_work_list_ycy_0".equals(tag)) {
          return new ItemWorkListYcyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_list_ycy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKLISTZQDK: {
        if ("layout/item_work_list_zqdk_0".equals(tag)) {
          return new ItemWorkListZqdkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_list_zqdk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKOTHEROTHER: {
        if ("layout/item_work_other_other_0".equals(tag)) {
          return new ItemWorkOtherOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_other_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKSTRATEGY: {
        if ("layout/item_work_strategy_0".equals(tag)) {
          return new ItemWorkStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_strategy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKVPFIRST: {
        if ("layout/item_work_vp_first_0".equals(tag)) {
          return new ItemWorkVpFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_vp_first is invalid. Received: " + tag);
      }
      // For layouts whose resource name starts with layout_, the tag begins "layout/layout_". The
      // first segment is the fixed "layout/" prefix that every tag in this file carries, and the
      // second is the resource name itself.
      case  LAYOUT_LAYOUTBANNERCONTENT: {
        if ("layout/layout_banner_content_0".equals(tag)) {
          return new LayoutBannerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Id 227; item_task_record, 228, follows. A layout numbered above 228 needs a case in some
      // helper, a label in getDataBinder's dispatch, and entries in both lookup tables. Otherwise
      // getDataBinder returns null for it.
      case  LAYOUT_TITLEBAR: {
        if ("layout/title_bar_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      }
      // Case for id 228, the highest id. The tag it expects, "layout/item_task_record_0", is also
      // the key of the last put in InnerLayoutIdLookup, which maps it back to
      // R.layout.item_task_record.
      case  LAYOUT_ITEMTASKRECORD: {
        if ("layout/item_task_record_0".equals(tag)) {
          return new ItemTaskRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_record is invalid. Received: " + tag);
      }
    }
    // Returned only for an id outside 201–228 that was nonetheless routed here.
    return null;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the registered
   * resource ids. The order of checks matters. The id lookup comes first, so an unknown layout
   * returns null without touching the view, even when the view is null or untagged. Only for a
   * known layout does a null view cause a NullPointerException at getTag, and a missing tag cause
   * a throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is the internal 1–228 numbering, not a resource id. An unregistered layoutId comes back
    // as SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the resource id was never put into the lookup. No zero or negative value is ever
    // stored, so this single test separates registered ids from unregistered ones.
    if(localizedLayoutId > 0) {
      // The tag is read once, and that same object is passed down. The helper therefore compares
      // exactly the value that passed the null check.
      final Object tag = view.getTag();
      // A view without a tag fails here before any helper runs, so the helpers never receive null
      // through this path.
      if(tag == null) {
        // This throws RuntimeException, while the helpers throw IllegalArgumentException for a
        // wrong tag. A caller that catches only IllegalArgumentException will see a missing tag
        // escape.
        throw new RuntimeException("view must have a tag");
      }
      // The labels form five contiguous blocks: 1–50, 51–100, 101–150, 151–200 and 201–228. Each
      // block forwards to the helper that holds its cases. A label forwarded to a helper without
      // the matching case returns null instead of throwing. Example: id 120
      // (item_auto_cathetic_setting) lies in 101–150 and goes to internalGetViewDataBinding2.
      switch(localizedLayoutId) {
        // Example: id 1 matches this first label and falls through the next 49 labels to the
        // shared return, which calls internalGetViewDataBinding0.
        case LAYOUT_ACTIVITYACCOUNTBINDING: 
        case LAYOUT_ACTIVITYADDEDITADDRESS: 
        case LAYOUT_ACTIVITYADVANCE: 
        case LAYOUT_ACTIVITYAUTOCATHETIC: 
        case LAYOUT_ACTIVITYBADGEEXCHANGE: 
        case LAYOUT_ACTIVITYBADGELIST: 
        case LAYOUT_ACTIVITYBADGERECORD: 
        case LAYOUT_ACTIVITYBANNERH5: 
        case LAYOUT_ACTIVITYBILLLIST: 
        case LAYOUT_ACTIVITYBINDINGEGGS: 
        case LAYOUT_ACTIVITYBINDINGSUCC: 
        case LAYOUT_ACTIVITYBREAKEGGGAME: 
        case LAYOUT_ACTIVITYBREAKEGGH5: 
        case LAYOUT_ACTIVITYBUGEGGS: 
        case LAYOUT_ACTIVITYBUGSAVE: 
        case LAYOUT_ACTIVITYCASH: 
        case LAYOUT_ACTIVITYCASHWITHDRAWAL: 
        case LAYOUT_ACTIVITYCASHWITHDRAWALNEW: 
        case LAYOUT_ACTIVITYCATHETICDETAIL: 
        case LAYOUT_ACTIVITYCHALLENGECOINDETAIL: 
        case LAYOUT_ACTIVITYCHALLENGEPAYSUCC: 
        case LAYOUT_ACTIVITYCHESSLIST: 
        case LAYOUT_ACTIVITYCHONGJIRANKLIST: 
        case LAYOUT_ACTIVITYCOMH5: 
        case LAYOUT_ACTIVITYCOMMONH5: 
        case LAYOUT_ACTIVITYCONFIRMBUGEGGS: 
        case LAYOUT_ACTIVITYCONFIRMEXCHANGE: 
        case LAYOUT_ACTIVITYCUSTOMCATHECTIC: 
        case LAYOUT_ACTIVITYCUSTOMERECORD: 
        case LAYOUT_ACTIVITYEGGGAMES: 
        case LAYOUT_ACTIVITYEGGSLISTCTIVITY: 
        case LAYOUT_ACTIVITYEXCHANGEDETAIL: 
        case LAYOUT_ACTIVITYEXCHANGEFIRSTPAGE: 
        case LAYOUT_ACTIVITYEXCHANGELIST: 
        case LAYOUT_ACTIVITYEXCHANGESAVE: 
        case LAYOUT_ACTIVITYEXCHANGESUCCESS: 
        case LAYOUT_ACTIVITYFORAWARDING: 
        case LAYOUT_ACTIVITYFORAWARDINGSHOP: 
        case LAYOUT_ACTIVITYGAME: 
        case LAYOUT_ACTIVITYGAMENEW: 
        case LAYOUT_ACTIVITYGAMEWEB: 
        case LAYOUT_ACTIVITYGETKM: 
        case LAYOUT_ACTIVITYGETKMSHOP: 
        case LAYOUT_ACTIVITYHIDEJOINWORK: 
        case LAYOUT_ACTIVITYIDENTITYAUTHENTICATION: 
        case LAYOUT_ACTIVITYIDENTITYUPDATEPHONE: 
        case LAYOUT_ACTIVITYIMMERSIONH5: 
        case LAYOUT_ACTIVITYJOINWORK: 
        case LAYOUT_ACTIVITYLEVEL: 
        case LAYOUT_ACTIVITYLEVELINTERESTS: {
          // The helper's result is returned as it is. A null from the helper and the null at the
          // end of this method look the same to the caller.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. Example: activity_main, id 53, matches its label two lines below and
        // falls through to the call to internalGetViewDataBinding1.
        case LAYOUT_ACTIVITYLUCKY28: 
        case LAYOUT_ACTIVITYLUCKY28NEW: 
        case LAYOUT_ACTIVITYMAIN: 
        case LAYOUT_ACTIVITYMEMBERRECORDS: 
        case LAYOUT_ACTIVITYMOBILEBINDING: 
        case LAYOUT_ACTIVITYMOBILEBINDINGSUCCESS: 
        case LAYOUT_ACTIVITYMOBILEVERIFICATION: 
        case LAYOUT_ACTIVITYMYCARDCOUPON: 
        case LAYOUT_ACTIVITYMYCATHECTIC: 
        case LAYOUT_ACTIVITYMYCENTERMOBILEVERIFICATION: 
        case LAYOUT_ACTIVITYMYCENTERMOBILEVERIFICATIONSHOP: 
        case LAYOUT_ACTIVITYMYCOUPON: 
        case LAYOUT_ACTIVITYMYEXCHANGE: 
        case LAYOUT_ACTIVITYMYGAINS: 
        case LAYOUT_ACTIVITYMYSHOPEXCHANGE: 
        case LAYOUT_ACTIVITYMYWITHDRAW: 
        case LAYOUT_ACTIVITYNEWCPA: 
        case LAYOUT_ACTIVITYNEWCPL: 
        case LAYOUT_ACTIVITYNEWCPLH5: 
        case LAYOUT_ACTIVITYNEWEDITCATHECTIC: 
        case LAYOUT_ACTIVITYNEWENJOYWORK: 
        case LAYOUT_ACTIVITYNEWFIRST: 
        case LAYOUT_ACTIVITYNEWNEWCATHECTIC: 
        case LAYOUT_ACTIVITYNEWPEOPLE: 
        // These three labels follow value order 75, 76, 77. Their declarations are in another
        // order, so what routes them correctly is being listed in this group, whose helper holds
        // their cases, not their position in the declarations.
        case LAYOUT_ACTIVITYNEWVIPCENTER: 
        case LAYOUT_ACTIVITYNEWWELFARE: 
        case LAYOUT_ACTIVITYNEWSCENTER: 
        case LAYOUT_ACTIVITYNURTURINGGAMES: 
        case LAYOUT_ACTIVITYOPENANALYSIS: 
        case LAYOUT_ACTIVITYOPENNOTIC: 
        case LAYOUT_ACTIVITYPERSONINFO: 
        case LAYOUT_ACTIVITYPINDUODUO: 
        case LAYOUT_ACTIVITYPINDUODUOSEARCH: 
        case LAYOUT_ACTIVITYPLAYH5: 
        case LAYOUT_ACTIVITYPRODUCTDETAIL: 
        case LAYOUT_ACTIVITYRANKLIST: 
        case LAYOUT_ACTIVITYREGISTER: 
        case LAYOUT_ACTIVITYREWARDRESULT: 
        case LAYOUT_ACTIVITYSEARCH: 
        case LAYOUT_ACTIVITYSELECTADDRESS: 
        case LAYOUT_ACTIVITYSETCASHPWD: 
        case LAYOUT_ACTIVITYSETNAME: 
        case LAYOUT_ACTIVITYSHOPCHANGE: 
        case LAYOUT_ACTIVITYSHOPDETAIL: 
        case LAYOUT_ACTIVITYSHOWPIC: 
        case LAYOUT_ACTIVITYSPLASH: 
        case LAYOUT_ACTIVITYTEST: 
        case LAYOUT_ACTIVITYUPDATEBINDINGPHONE: 
        case LAYOUT_ACTIVITYUPDATEPWD: 
        // Last label of the second group, id 100. The block below forwards to
        // internalGetViewDataBinding1.
        case LAYOUT_ACTIVITYVIPCENTER: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150 begin here. This group holds activity_, fragment_, include_ and item_
        // labels, all forwarded to internalGetViewDataBinding2.
        case LAYOUT_ACTIVITYVIPOPENRECORD: 
        case LAYOUT_ACTIVITYVIPRESULT: 
        case LAYOUT_ACTIVITYWITHDRAWRECORD: 
        case LAYOUT_ACTIVITYWORKH5: 
        case LAYOUT_ACTIVITYWORKSTRATEGY: 
        case LAYOUT_ACTIVITYYPMAKEMONEYH5: 
        case LAYOUT_FRAGMENTADVANCE: 
        case LAYOUT_FRAGMENTALL: 
        case LAYOUT_FRAGMENTCOUPON: 
        case LAYOUT_FRAGMENTHOMEPAGEKOTLIN: 
        case LAYOUT_FRAGMENTMYCARDCOUPON: 
        case LAYOUT_FRAGMENTNEWCATHECTIC: 
        case LAYOUT_FRAGMENTNEWLEVEL: 
        case LAYOUT_FRAGMENTNEWSCENTER: 
        case LAYOUT_FRAGMENTSHOPEXCHANGE: 
        case LAYOUT_INCLUDEREDENVELOPES: 
        case LAYOUT_INCLUDEREWARDRESULTREDENVELOPES: 
        case LAYOUT_ITEMADVANCELIST: 
        case LAYOUT_ITEMADVANCETAB: 
        case LAYOUT_ITEMAUTOCATHETICSETTING: 
        case LAYOUT_ITEMBADGELIST: 
        case LAYOUT_ITEMBADGENEWSHOP: 
        case LAYOUT_ITEMBADGERECORD: 
        case LAYOUT_ITEMBADGESHOP: 
        case LAYOUT_ITEMBANNERINDICATOR: 
        case LAYOUT_ITEMBILLLIST: 
        case LAYOUT_ITEMBREAKEGGRECORDLIST: 
        case LAYOUT_ITEMBUGSAVE: 
        case LAYOUT_ITEMBUYEGGS: 
        case LAYOUT_ITEMCATHETICRECORD: 
        case LAYOUT_ITEMCATHETICRECORDONDAY: 
        case LAYOUT_ITEMCHALLENGECOINDETAIL: 
        case LAYOUT_ITEMCHALLENGEWORK: 
        case LAYOUT_ITEMCHONGJIRANK: 
        case LAYOUT_ITEMCONFIRMBUGEGGS: 
        case LAYOUT_ITEMCPAPICWORK: 
        case LAYOUT_ITEMCPLMARQUEE: 
        case LAYOUT_ITEMCPLWORK: 
        case LAYOUT_ITEMCPLWORKOTHER: 
        case LAYOUT_ITEMCPLWORKOTHERITEM: 
        case LAYOUT_ITEMCUSTOMECATHETIC: 
        case LAYOUT_ITEMCUSTOMERECORD: 
        case LAYOUT_ITEMDAYSIGN: 
        case LAYOUT_ITEMDIALOGINDICATOR: 
        case LAYOUT_ITEMEDITCODENEW: 
        case LAYOUT_ITEMEGGCMH: 
        case LAYOUT_ITEMEGGGIFT: 
        case LAYOUT_ITEMEGGLIST: 
        case LAYOUT_ITEMEGGSPEND: 
        case LAYOUT_ITEMEXCHANGELIST: {
          // The internal id, not the resource id, goes to the helper, because the helper's case
          // labels are the constants 101 to 150.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200, all item_ layouts, routed to internalGetViewDataBinding3.
        case LAYOUT_ITEMEXCHANGESAVE: 
        case LAYOUT_ITEMFIRSTACTVP: 
        case LAYOUT_ITEMFIRSTACTVPINDICATOR: 
        case LAYOUT_ITEMFIRSTTOPACT: 
        case LAYOUT_ITEMFIRSTPAGEEXCHANGE: 
        case LAYOUT_ITEMGETBACKDIALOG: 
        case LAYOUT_ITEMGETEGGDIALOG: 
        case LAYOUT_ITEMHISTORYCOUPON: 
        case LAYOUT_ITEMHOMEPUNCHCLOCK: 
        case LAYOUT_ITEMHOTREMMONTVPINDICATOR: 
        case LAYOUT_ITEMHOTWORK: 
        case LAYOUT_ITEMJOINWORKLIST: 
        case LAYOUT_ITEMLEVEL: 
        case LAYOUT_ITEMLEVELGIFTBAG: 
        case LAYOUT_ITEMLEVELTASK: 
        case LAYOUT_ITEMLEVELVIEWPAGER: 
        case LAYOUT_ITEMLOTTERYDRAW: 
        case LAYOUT_ITEMLUCKY28: 
        case LAYOUT_ITEMMYCARDCOUPON: 
        case LAYOUT_ITEMMYCENTERCOIN: 
        case LAYOUT_ITEMMYEXCHANGE: 
        case LAYOUT_ITEMMYGAINS: 
        case LAYOUT_ITEMMYNEWS: 
        case LAYOUT_ITEMMYRANK: 
        case LAYOUT_ITEMMYSHOPEXCHANGE: 
        case LAYOUT_ITEMNEWCHALLENGEPUNCHCLOCK: 
        case LAYOUT_ITEMNEWCPLWORK: 
        case LAYOUT_ITEMNEWFIRSTACT: 
        case LAYOUT_ITEMNEWFIRSTZJSW: 
        case LAYOUT_ITEMNEWLEVELTASK: 
        case LAYOUT_ITEMNEWMYWORKCENTER: 
        case LAYOUT_ITEMNEWVIPCENTER: 
        case LAYOUT_ITEMNEWVIPFOOTER: 
        case LAYOUT_ITEMNEWVIPHEADER: 
        case LAYOUT_ITEMNEWVIPRESULTBOTTOM: 
        case LAYOUT_ITEMNEWVIPRESULTTOP: 
        // item_news_center, 187, is listed after the five item_new_vip_ labels, 182 to 186, in the
        // same order as the cases in internalGetViewDataBinding3.
        case LAYOUT_ITEMNEWSCENTER: 
        case LAYOUT_ITEMOPENANALYSISDETAIL: 
        case LAYOUT_ITEMOPENDETAIL: 
        case LAYOUT_ITEMOPENNUMBER: 
        case LAYOUT_ITEMOPENTIME: 
        case LAYOUT_ITEMOPNEVIPRECORD: 
        case LAYOUT_ITEMOTHERTABWORK: 
        case LAYOUT_ITEMOTHERTABWORKTWO: 
        case LAYOUT_ITEMPATTERNSTATISTICS: 
        case LAYOUT_ITEMPLAYACT: 
        case LAYOUT_ITEMPROFITLOSS: 
        case LAYOUT_ITEMRANKLIST: 
        case LAYOUT_ITEMRANKMORE: 
        case LAYOUT_ITEMSELECTADDRESS: {
          // Forwards ids 151 to 200. As in the other groups, the tag object read above is handed
          // down, so the helper compares it without reading the view again.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201–228. Every label here needs a case in internalGetViewDataBinding4.
        case LAYOUT_ITEMSHOPCHANGE: 
        case LAYOUT_ITEMSHOWPIC: 
        case LAYOUT_ITEMSTANDARDCODENEW: 
        case LAYOUT_ITEMSTANDARDTYPE: 
        case LAYOUT_ITEMTABWORKNEW: 
        case LAYOUT_ITEMTZBEXCHANGE: 
        case LAYOUT_ITEMUSABLECOUPON: 
        case LAYOUT_ITEMVIPDB: 
        case LAYOUT_ITEMVIPLISTEMPTY: 
        case LAYOUT_ITEMVIPRIGHT: 
        case LAYOUT_ITEMVIPSJ: 
        case LAYOUT_ITEMVIPXZ: 
        case LAYOUT_ITEMVIPZK: 
        case LAYOUT_ITEMVPINDICATOR: 
        case LAYOUT_ITEMVPRL: 
        case LAYOUT_ITEMWITHDRAWRECORD: 
        case LAYOUT_ITEMWORKCOMMENTCPA: 
        case LAYOUT_ITEMWORKGESYLIST: 
        case LAYOUT_ITEMWORKLISTVP: 
        case LAYOUT_ITEMWORKLISTYCY: 
        case LAYOUT_ITEMWORKLISTZQDK: 
        case LAYOUT_ITEMWORKOTHEROTHER: 
        case LAYOUT_ITEMWORKSTRATEGY: 
        case LAYOUT_ITEMWORKVPFIRST: 
        case LAYOUT_LAYOUTBANNERCONTENT: 
        case LAYOUT_LAYOUTTOOLBAR: 
        case LAYOUT_TITLEBAR: 
        // Label for 228, the highest value any label in this switch carries.
        case LAYOUT_ITEMTASKRECORD: {
          // internalGetViewDataBinding4 is given the internal id, not layoutId. Passing the
          // resource id instead would match none of its cases and produce null.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layoutId. Every id put into INTERNAL_LAYOUT_ID_LOOKUP has a
    // label above, and every label's block returns, so with the current tables a registered id
    // does not get here.
    return null;
  }

  /**
   * Overload for several root views. It checks its input like the single-view version but
   * constructs no binding. It returns null for a null or empty array, for an unknown layoutId, and
   * for a known one whose first view has a tag. It throws only when the layout is known and the
   * first view's tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException. A non-empty array whose first element is null still fails
    // with NullPointerException at getTag for a registered layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. A result of 0 skips the tag check and goes
    // straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; no later element of the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as in the single-view overload, raised only for a
        // registered layoutId. With an unregistered id the tag is never read.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, including a registered layout whose
    // first view is tagged.
    return null;
  }

  /**
   * Turns a root view tag back into its R.layout resource id. 0 stands for both a null tag and a
   * tag that is not one of the registered keys. Example: "layout/title_bar_0" returns
   * R.layout.title_bar, while "layout/title_bar" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key and would just find no entry, so this check only cuts the lookup
    // short. It also avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and builds its 228 entries once. JVM
    // class initialization lets only one thread run it, and other threads wait until it is
    // finished.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since unboxing a missing entry would throw
    // NullPointerException. The stored values are resource ids, so a found entry is returned as
    // that int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup, which is initialized on the first call.
   * Ids 0 to 14 have names. Any other id, negative ones included, returns null, which is
   * SparseArray.get's default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 13 returns "showEmpty", 0 returns "_all", and 15 returns null, which is
    // passed to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one dependency mapper, the base adapters mapper from the data binding library. A new
   * list and a new mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 fits the single add below exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper is constructed here and only reachable through the returned list. This class
    // keeps no reference to it, so keeping or reusing it is up to the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the 15 names are built only when convertBrIdToString first runs. JVM class
   * initialization completes the static block before any thread can read sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 equals the number of puts, keys 0 to 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Key 0 maps to "_all". The keys run without gaps from 0 to 14, and the 15 names are in
      // ascending character order, "_all" first because the underscore sorts before lowercase
      // letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "exchangelistBean");
      sKeys.put(3, "itemsBean");
      sKeys.put(4, "listBean");
      sKeys.put(5, "myCoffers");
      sKeys.put(6, "myEgg");
      sKeys.put(7, "otherInfoBean");
      sKeys.put(8, "paySuccActivity");
      sKeys.put(9, "qyBean");
      sKeys.put(10, "recordActivity");
      sKeys.put(11, "rewardlistBean");
      sKeys.put(12, "rwBean");
      sKeys.put(13, "showEmpty");
      // Highest key, 14. The puts run in ascending key order, so each one lands after the existing
      // keys of SparseArray's sorted array and no earlier entry is shifted.
      sKeys.put(14, "withActivity");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId. Its keys are the same strings the
   * helper switches compare against. Its values are the same R.layout ids used as keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. A layout added to the other tables but not to this one gets 0 from
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 228 is an initial capacity, not an entry count. HashMap rounds it up to 256 buckets, and
     * with the default load factor of 0.75 the resize threshold is 192. The 193rd of the 228 puts
     * therefore doubles the table to 512 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(228);

    static {
      // Example: this entry lets getLayoutId turn "layout/activity_account_binding_0" into
      // R.layout.activity_account_binding, which getDataBinder then maps to internal id 1.
      sKeys.put("layout/activity_account_binding_0", com.lorsario.android.R.layout.activity_account_binding);
      sKeys.put("layout/activity_add_edit_address_0", com.lorsario.android.R.layout.activity_add_edit_address);
      sKeys.put("layout/activity_advance_0", com.lorsario.android.R.layout.activity_advance);
      sKeys.put("layout/activity_auto_cathetic_0", com.lorsario.android.R.layout.activity_auto_cathetic);
      sKeys.put("layout/activity_badge_exchange_0", com.lorsario.android.R.layout.activity_badge_exchange);
      sKeys.put("layout/activity_badge_list_0", com.lorsario.android.R.layout.activity_badge_list);
      sKeys.put("layout/activity_badge_record_0", com.lorsario.android.R.layout.activity_badge_record);
      sKeys.put("layout/activity_banner_h5_0", com.lorsario.android.R.layout.activity_banner_h5);
      sKeys.put("layout/activity_bill_list_0", com.lorsario.android.R.layout.activity_bill_list);
      sKeys.put("layout/activity_binding_eggs_0", com.lorsario.android.R.layout.activity_binding_eggs);
      sKeys.put("layout/activity_binding_succ_0", com.lorsario.android.R.layout.activity_binding_succ);
      sKeys.put("layout/activity_break_egg_game_0", com.lorsario.android.R.layout.activity_break_egg_game);
      sKeys.put("layout/activity_break_egg_h5_0", com.lorsario.android.R.layout.activity_break_egg_h5);
      sKeys.put("layout/activity_bug_eggs_0", com.lorsario.android.R.layout.activity_bug_eggs);
      sKeys.put("layout/activity_bug_save_0", com.lorsario.android.R.layout.activity_bug_save);
      sKeys.put("layout/activity_cash_0", com.lorsario.android.R.layout.activity_cash);
      sKeys.put("layout/activity_cash_withdrawal_0", com.lorsario.android.R.layout.activity_cash_withdrawal);
      sKeys.put("layout/activity_cash_withdrawal_new_0", com.lorsario.android.R.layout.activity_cash_withdrawal_new);
      sKeys.put("layout/activity_cathetic_detail_0", com.lorsario.android.R.layout.activity_cathetic_detail);
      sKeys.put("layout/activity_challenge_coin_detail_0", com.lorsario.android.R.layout.activity_challenge_coin_detail);
      sKeys.put("layout/activity_challenge_pay_succ_0", com.lorsario.android.R.layout.activity_challenge_pay_succ);
      sKeys.put("layout/activity_chess_list_0", com.lorsario.android.R.layout.activity_chess_list);
      sKeys.put("layout/activity_chongji_rank_list_0", com.lorsario.android.R.layout.activity_chongji_rank_list);
      sKeys.put("layout/activity_com_h5_0", com.lorsario.android.R.layout.activity_com_h5);
      sKeys.put("layout/activity_common_h5_0", com.lorsario.android.R.layout.activity_common_h5);
      sKeys.put("layout/activity_confirm_bug_eggs_0", com.lorsario.android.R.layout.activity_confirm_bug_eggs);
      sKeys.put("layout/activity_confirm_exchange_0", com.lorsario.android.R.layout.activity_confirm_exchange);
      sKeys.put("layout/activity_custom_cathectic_0", com.lorsario.android.R.layout.activity_custom_cathectic);
      sKeys.put("layout/activity_custome_record_0", com.lorsario.android.R.layout.activity_custome_record);
      sKeys.put("layout/activity_egg_games_0", com.lorsario.android.R.layout.activity_egg_games);
      sKeys.put("layout/activity_eggs_listctivity_0", com.lorsario.android.R.layout.activity_eggs_listctivity);
      sKeys.put("layout/activity_exchange_detail_0", com.lorsario.android.R.layout.activity_exchange_detail);
      sKeys.put("layout/activity_exchange_first_page_0", com.lorsario.android.R.layout.activity_exchange_first_page);
      sKeys.put("layout/activity_exchange_list_0", com.lorsario.android.R.layout.activity_exchange_list);
      sKeys.put("layout/activity_exchange_save_0", com.lorsario.android.R.layout.activity_exchange_save);
      sKeys.put("layout/activity_exchange_success_0", com.lorsario.android.R.layout.activity_exchange_success);
      sKeys.put("layout/activity_for_awarding_0", com.lorsario.android.R.layout.activity_for_awarding);
      sKeys.put("layout/activity_for_awarding_shop_0", com.lorsario.android.R.layout.activity_for_awarding_shop);
      sKeys.put("layout/activity_game_0", com.lorsario.android.R.layout.activity_game);
      sKeys.put("layout/activity_game_new_0", com.lorsario.android.R.layout.activity_game_new);
      sKeys.put("layout/activity_game_web_0", com.lorsario.android.R.layout.activity_game_web);
      sKeys.put("layout/activity_get_km_0", com.lorsario.android.R.layout.activity_get_km);
      sKeys.put("layout/activity_get_km_shop_0", com.lorsario.android.R.layout.activity_get_km_shop);
      sKeys.put("layout/activity_hide_join_work_0", com.lorsario.android.R.layout.activity_hide_join_work);
      sKeys.put("layout/activity_identity_authentication_0", com.lorsario.android.R.layout.activity_identity_authentication);
      sKeys.put("layout/activity_identity_updatephone_0", com.lorsario.android.R.layout.activity_identity_updatephone);
      sKeys.put("layout/activity_immersion_h5_0", com.lorsario.android.R.layout.activity_immersion_h5);
      sKeys.put("layout/activity_join_work_0", com.lorsario.android.R.layout.activity_join_work);
      sKeys.put("layout/activity_level_0", com.lorsario.android.R.layout.activity_level);
      sKeys.put("layout/activity_level_interests_0", com.lorsario.android.R.layout.activity_level_interests);
      sKeys.put("layout/activity_lucky28_0", com.lorsario.android.R.layout.activity_lucky28);
      sKeys.put("layout/activity_lucky28_new_0", com.lorsario.android.R.layout.activity_lucky28_new);
      sKeys.put("layout/activity_main_0", com.lorsario.android.R.layout.activity_main);
      sKeys.put("layout/activity_member_records_0", com.lorsario.android.R.layout.activity_member_records);
      sKeys.put("layout/activity_mobile_binding_0", com.lorsario.android.R.layout.activity_mobile_binding);
      sKeys.put("layout/activity_mobile_binding_success_0", com.lorsario.android.R.layout.activity_mobile_binding_success);
      sKeys.put("layout/activity_mobile_verification_0", com.lorsario.android.R.layout.activity_mobile_verification);
      sKeys.put("layout/activity_my_card_coupon_0", com.lorsario.android.R.layout.activity_my_card_coupon);
      sKeys.put("layout/activity_my_cathectic_0", com.lorsario.android.R.layout.activity_my_cathectic);
      sKeys.put("layout/activity_my_center_mobile_verification_0", com.lorsario.android.R.layout.activity_my_center_mobile_verification);
      sKeys.put("layout/activity_my_center_mobile_verification_shop_0", com.lorsario.android.R.layout.activity_my_center_mobile_verification_shop);
      sKeys.put("layout/activity_my_coupon_0", com.lorsario.android.R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_exchange_0", com.lorsario.android.R.layout.activity_my_exchange);
      sKeys.put("layout/activity_my_gains_0", com.lorsario.android.R.layout.activity_my_gains);
      sKeys.put("layout/activity_my_shop_exchange_0", com.lorsario.android.R.layout.activity_my_shop_exchange);
      sKeys.put("layout/activity_my_with_draw_0", com.lorsario.android.R.layout.activity_my_with_draw);
      sKeys.put("layout/activity_new_cpa_0", com.lorsario.android.R.layout.activity_new_cpa);
      sKeys.put("layout/activity_new_cpl_0", com.lorsario.android.R.layout.activity_new_cpl);
      sKeys.put("layout/activity_new_cpl_h5_0", com.lorsario.android.R.layout.activity_new_cpl_h5);
      sKeys.put("layout/activity_new_edit_cathectic_0", com.lorsario.android.R.layout.activity_new_edit_cathectic);
      sKeys.put("layout/activity_new_enjoy_work_0", com.lorsario.android.R.layout.activity_new_enjoy_work);
      sKeys.put("layout/activity_new_first_0", com.lorsario.android.R.layout.activity_new_first);
      sKeys.put("layout/activity_new_new_cathectic_0", com.lorsario.android.R.layout.activity_new_new_cathectic);
      sKeys.put("layout/activity_new_people_0", com.lorsario.android.R.layout.activity_new_people);
      sKeys.put("layout/activity_new_vip_center_0", com.lorsario.android.R.layout.activity_new_vip_center);
      sKeys.put("layout/activity_new_welfare_0", com.lorsario.android.R.layout.activity_new_welfare);
      // activity_news_center comes after activity_new_welfare here, as in the other tables. A
      // HashMap ignores insertion order, so the order of these lines has no effect on lookups.
      sKeys.put("layout/activity_news_center_0", com.lorsario.android.R.layout.activity_news_center);
      sKeys.put("layout/activity_nurturing_games_0", com.lorsario.android.R.layout.activity_nurturing_games);
      sKeys.put("layout/activity_open_analysis_0", com.lorsario.android.R.layout.activity_open_analysis);
      sKeys.put("layout/activity_open_notic_0", com.lorsario.android.R.layout.activity_open_notic);
      sKeys.put("layout/activity_person_info_0", com.lorsario.android.R.layout.activity_person_info);
      sKeys.put("layout/activity_pinduoduo_0", com.lorsario.android.R.layout.activity_pinduoduo);
      sKeys.put("layout/activity_pinduoduo_search_0", com.lorsario.android.R.layout.activity_pinduoduo_search);
      sKeys.put("layout/activity_play_h5_0", com.lorsario.android.R.layout.activity_play_h5);
      sKeys.put("layout/activity_product_detail_0", com.lorsario.android.R.layout.activity_product_detail);
      sKeys.put("layout/activity_rank_list_0", com.lorsario.android.R.layout.activity_rank_list);
      sKeys.put("layout/activity_register_0", com.lorsario.android.R.layout.activity_register);
      sKeys.put("layout/activity_reward_result_0", com.lorsario.android.R.layout.activity_reward_result);
      sKeys.put("layout/activity_search_0", com.lorsario.android.R.layout.activity_search);
      sKeys.put("layout/activity_select_address_0", com.lorsario.android.R.layout.activity_select_address);
      sKeys.put("layout/activity_set_cash_pwd_0", com.lorsario.android.R.layout.activity_set_cash_pwd);
      sKeys.put("layout/activity_set_name_0", com.lorsario.android.R.layout.activity_set_name);
      sKeys.put("layout/activity_shop_change_0", com.lorsario.android.R.layout.activity_shop_change);
      sKeys.put("layout/activity_shop_detail_0", com.lorsario.android.R.layout.activity_shop_detail);
      sKeys.put("layout/activity_show_pic_0", com.lorsario.android.R.layout.activity_show_pic);
      sKeys.put("layout/activity_splash_0", com.lorsario.android.R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", com.lorsario.android.R.layout.activity_test);
      sKeys.put("layout/activity_update_binding_phone_0", com.lorsario.android.R.layout.activity_update_binding_phone);
      sKeys.put("layout/activity_update_pwd_0", com.lorsario.android.R.layout.activity_update_pwd);
      sKeys.put("layout/activity_vip_center_0", com.lorsario.android.R.layout.activity_vip_center);
      sKeys.put("layout/activity_vip_open_record_0", com.lorsario.android.R.layout.activity_vip_open_record);
      sKeys.put("layout/activity_vip_result_0", com.lorsario.android.R.layout.activity_vip_result);
      sKeys.put("layout/activity_with_draw_record_0", com.lorsario.android.R.layout.activity_with_draw_record);
      sKeys.put("layout/activity_work_h5_0", com.lorsario.android.R.layout.activity_work_h5);
      sKeys.put("layout/activity_work_strategy_0", com.lorsario.android.R.layout.activity_work_strategy);
      sKeys.put("layout/activity_yp_makemoney_h5_0", com.lorsario.android.R.layout.activity_yp_makemoney_h5);
      sKeys.put("layout/fragment_advance_0", com.lorsario.android.R.layout.fragment_advance);
      sKeys.put("layout/fragment_all_0", com.lorsario.android.R.layout.fragment_all);
      sKeys.put("layout/fragment_coupon_0", com.lorsario.android.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_home_page_kotlin_0", com.lorsario.android.R.layout.fragment_home_page_kotlin);
      sKeys.put("layout/fragment_my_card_coupon_0", com.lorsario.android.R.layout.fragment_my_card_coupon);
      sKeys.put("layout/fragment_new_cathectic_0", com.lorsario.android.R.layout.fragment_new_cathectic);
      sKeys.put("layout/fragment_new_level_0", com.lorsario.android.R.layout.fragment_new_level);
      sKeys.put("layout/fragment_news_center_0", com.lorsario.android.R.layout.fragment_news_center);
      sKeys.put("layout/fragment_shop_exchange_0", com.lorsario.android.R.layout.fragment_shop_exchange);
      sKeys.put("layout/include_red_envelopes_0", com.lorsario.android.R.layout.include_red_envelopes);
      sKeys.put("layout/include_reward_result_red_envelopes_0", com.lorsario.android.R.layout.include_reward_result_red_envelopes);
      sKeys.put("layout/item_advance_list_0", com.lorsario.android.R.layout.item_advance_list);
      sKeys.put("layout/item_advance_tab_0", com.lorsario.android.R.layout.item_advance_tab);
      sKeys.put("layout/item_auto_cathetic_setting_0", com.lorsario.android.R.layout.item_auto_cathetic_setting);
      sKeys.put("layout/item_badge_list_0", com.lorsario.android.R.layout.item_badge_list);
      sKeys.put("layout/item_badge_new_shop_0", com.lorsario.android.R.layout.item_badge_new_shop);
      sKeys.put("layout/item_badge_record_0", com.lorsario.android.R.layout.item_badge_record);
      sKeys.put("layout/item_badge_shop_0", com.lorsario.android.R.layout.item_badge_shop);
      sKeys.put("layout/item_banner_indicator_0", com.lorsario.android.R.layout.item_banner_indicator);
      sKeys.put("layout/item_bill_list_0", com.lorsario.android.R.layout.item_bill_list);
      sKeys.put("layout/item_break_egg_record_list_0", com.lorsario.android.R.layout.item_break_egg_record_list);
      sKeys.put("layout/item_bug_save_0", com.lorsario.android.R.layout.item_bug_save);
      sKeys.put("layout/item_buy_eggs_0", com.lorsario.android.R.layout.item_buy_eggs);
      sKeys.put("layout/item_cathetic_record_0", com.lorsario.android.R.layout.item_cathetic_record);
      sKeys.put("layout/item_cathetic_record_on_day_0", com.lorsario.android.R.layout.item_cathetic_record_on_day);
      sKeys.put("layout/item_challenge_coin_detail_0", com.lorsario.android.R.layout.item_challenge_coin_detail);
      sKeys.put("layout/item_challenge_work_0", com.lorsario.android.R.layout.item_challenge_work);
      sKeys.put("layout/item_chongji_rank_0", com.lorsario.android.R.layout.item_chongji_rank);
      sKeys.put("layout/item_confirm_bugeggs_0", com.lorsario.android.R.layout.item_confirm_bugeggs);
      sKeys.put("layout/item_cpa_pic_work_0", com.lorsario.android.R.layout.item_cpa_pic_work);
      sKeys.put("layout/item_cpl_marquee_0", com.lorsario.android.R.layout.item_cpl_marquee);
      sKeys.put("layout/item_cpl_work_0", com.lorsario.android.R.layout.item_cpl_work);
      sKeys.put("layout/item_cpl_work_other_0", com.lorsario.android.R.layout.item_cpl_work_other);
      sKeys.put("layout/item_cpl_work_other_item_0", com.lorsario.android.R.layout.item_cpl_work_other_item);
      sKeys.put("layout/item_custome_cathectic_0", com.lorsario.android.R.layout.item_custome_cathectic);
      sKeys.put("layout/item_custome_record_0", com.lorsario.android.R.layout.item_custome_record);
      sKeys.put("layout/item_day_sign_0", com.lorsario.android.R.layout.item_day_sign);
      sKeys.put("layout/item_dialog_indicator_0", com.lorsario.android.R.layout.item_dialog_indicator);
      sKeys.put("layout/item_edit_code_new_0", com.lorsario.android.R.layout.item_edit_code_new);
      sKeys.put("layout/item_egg_cmh_0", com.lorsario.android.R.layout.item_egg_cmh);
      sKeys.put("layout/item_egg_gift_0", com.lorsario.android.R.layout.item_egg_gift);
      sKeys.put("layout/item_egg_list_0", com.lorsario.android.R.layout.item_egg_list);
      sKeys.put("layout/item_egg_spend_0", com.lorsario.android.R.layout.item_egg_spend);
      sKeys.put("layout/item_exchange_list_0", com.lorsario.android.R.layout.item_exchange_list);
      sKeys.put("layout/item_exchange_save_0", com.lorsario.android.R.layout.item_exchange_save);
      sKeys.put("layout/item_first_act_vp_0", com.lorsario.android.R.layout.item_first_act_vp);
      sKeys.put("layout/item_first_act_vp_indicator_0", com.lorsario.android.R.layout.item_first_act_vp_indicator);
      sKeys.put("layout/item_first_top_act_0", com.lorsario.android.R.layout.item_first_top_act);
      sKeys.put("layout/item_firstpage_exchange_0", com.lorsario.android.R.layout.item_firstpage_exchange);
      sKeys.put("layout/item_get_back_dialog_0", com.lorsario.android.R.layout.item_get_back_dialog);
      sKeys.put("layout/item_get_egg_dialog_0", com.lorsario.android.R.layout.item_get_egg_dialog);
      sKeys.put("layout/item_historycoupon_0", com.lorsario.android.R.layout.item_historycoupon);
      sKeys.put("layout/item_home_punchclock_0", com.lorsario.android.R.layout.item_home_punchclock);
      sKeys.put("layout/item_hot_remmont_vp_indicator_0", com.lorsario.android.R.layout.item_hot_remmont_vp_indicator);
      sKeys.put("layout/item_hot_work_0", com.lorsario.android.R.layout.item_hot_work);
      sKeys.put("layout/item_join_work_list_0", com.lorsario.android.R.layout.item_join_work_list);
      sKeys.put("layout/item_level_0", com.lorsario.android.R.layout.item_level);
      sKeys.put("layout/item_level_gift_bag_0", com.lorsario.android.R.layout.item_level_gift_bag);
      sKeys.put("layout/item_level_task_0", com.lorsario.android.R.layout.item_level_task);
      sKeys.put("layout/item_level_viewpager_0", com.lorsario.android.R.layout.item_level_viewpager);
      sKeys.put("layout/item_lottery_draw_0", com.lorsario.android.R.layout.item_lottery_draw);
      sKeys.put("layout/item_lucky28_0", com.lorsario.android.R.layout.item_lucky28);
      sKeys.put("layout/item_my_card_coupon_0", com.lorsario.android.R.layout.item_my_card_coupon);
      sKeys.put("layout/item_my_center_coin_0", com.lorsario.android.R.layout.item_my_center_coin);
      sKeys.put("layout/item_my_exchange_0", com.lorsario.android.R.layout.item_my_exchange);
      sKeys.put("layout/item_my_gains_0", com.lorsario.android.R.layout.item_my_gains);
      sKeys.put("layout/item_my_news_0", com.lorsario.android.R.layout.item_my_news);
      sKeys.put("layout/item_my_rank_0", com.lorsario.android.R.layout.item_my_rank);
      sKeys.put("layout/item_my_shop_exchange_0", com.lorsario.android.R.layout.item_my_shop_exchange);
      sKeys.put("layout/item_new_challenge_punchclock_0", com.lorsario.android.R.layout.item_new_challenge_punchclock);
      sKeys.put("layout/item_new_cpl_work_0", com.lorsario.android.R.layout.item_new_cpl_work);
      sKeys.put("layout/item_new_first_act_0", com.lorsario.android.R.layout.item_new_first_act);
      sKeys.put("layout/item_new_first_zjsw_0", com.lorsario.android.R.layout.item_new_first_zjsw);
      sKeys.put("layout/item_new_level_task_0", com.lorsario.android.R.layout.item_new_level_task);
      sKeys.put("layout/item_new_my_work_center_0", com.lorsario.android.R.layout.item_new_my_work_center);
      sKeys.put("layout/item_new_vip_center_0", com.lorsario.android.R.layout.item_new_vip_center);
      sKeys.put("layout/item_new_vip_footer_0", com.lorsario.android.R.layout.item_new_vip_footer);
      sKeys.put("layout/item_new_vip_header_0", com.lorsario.android.R.layout.item_new_vip_header);
      sKeys.put("layout/item_new_vip_result_bottom_0", com.lorsario.android.R.layout.item_new_vip_result_bottom);
      sKeys.put("layout/item_new_vip_result_top_0", com.lorsario.android.R.layout.item_new_vip_result_top);
      sKeys.put("layout/item_news_center_0", com.lorsario.android.R.layout.item_news_center);
      sKeys.put("layout/item_open_analysis_detail_0", com.lorsario.android.R.layout.item_open_analysis_detail);
      sKeys.put("layout/item_open_detail_0", com.lorsario.android.R.layout.item_open_detail);
      sKeys.put("layout/item_open_number_0", com.lorsario.android.R.layout.item_open_number);
      sKeys.put("layout/item_open_time_0", com.lorsario.android.R.layout.item_open_time);
      sKeys.put("layout/item_opne_vip_record_0", com.lorsario.android.R.layout.item_opne_vip_record);
      sKeys.put("layout/item_other_tab_work_0", com.lorsario.android.R.layout.item_other_tab_work);
      sKeys.put("layout/item_other_tab_work_two_0", com.lorsario.android.R.layout.item_other_tab_work_two);
      sKeys.put("layout/item_pattern_statistics_0", com.lorsario.android.R.layout.item_pattern_statistics);
      sKeys.put("layout/item_play_act_0", com.lorsario.android.R.layout.item_play_act);
      sKeys.put("layout/item_profit_loss_0", com.lorsario.android.R.layout.item_profit_loss);
      sKeys.put("layout/item_rank_list_0", com.lorsario.android.R.layout.item_rank_list);
      sKeys.put("layout/item_rank_more_0", com.lorsario.android.R.layout.item_rank_more);
      sKeys.put("layout/item_select_address_0", com.lorsario.android.R.layout.item_select_address);
      // "layout/item_shop_change_0" and "layout/activity_shop_change_0" are distinct keys. Each
      // maps to its own resource id and, through INTERNAL_LAYOUT_ID_LOOKUP, to its own internal
      // id, 201 and 93.
      sKeys.put("layout/item_shop_change_0", com.lorsario.android.R.layout.item_shop_change);
      sKeys.put("layout/item_show_pic_0", com.lorsario.android.R.layout.item_show_pic);
      sKeys.put("layout/item_standardcode_new_0", com.lorsario.android.R.layout.item_standardcode_new);
      sKeys.put("layout/item_standardtype_0", com.lorsario.android.R.layout.item_standardtype);
      sKeys.put("layout/item_tab_work_new_0", com.lorsario.android.R.layout.item_tab_work_new);
      sKeys.put("layout/item_tzb_exchange_0", com.lorsario.android.R.layout.item_tzb_exchange);
      sKeys.put("layout/item_usablecoupon_0", com.lorsario.android.R.layout.item_usablecoupon);
      sKeys.put("layout/item_vip_db_0", com.lorsario.android.R.layout.item_vip_db);
      sKeys.put("layout/item_vip_list_empty_0", com.lorsario.android.R.layout.item_vip_list_empty);
      sKeys.put("layout/item_vip_right_0", com.lorsario.android.R.layout.item_vip_right);
      sKeys.put("layout/item_vip_sj_0", com.lorsario.android.R.layout.item_vip_sj);
      sKeys.put("layout/item_vip_xz_0", com.lorsario.android.R.layout.item_vip_xz);
      sKeys.put("layout/item_vip_zk_0", com.lorsario.android.R.layout.item_vip_zk);
      sKeys.put("layout/item_vp_indicator_0", com.lorsario.android.R.layout.item_vp_indicator);
      sKeys.put("layout/item_vp_rl_0", com.lorsario.android.R.layout.item_vp_rl);
      sKeys.put("layout/item_withdraw_record_0", com.lorsario.android.R.layout.item_withdraw_record);
      sKeys.put("layout/item_work_comment_cpa_0", com.lorsario.android.R.layout.item_work_comment_cpa);
      sKeys.put("layout/item_work_gesy_list_0", com.lorsario.android.R.layout.item_work_gesy_list);
      sKeys.put("layout/item_work_list_vp_0", com.lorsario.android.R.layout.item_work_list_vp);
      sKeys.put("layout/item_work_list_ycy_0", com.lorsario.android.R.layout.item_work_list_ycy);
      sKeys.put("layout/item_work_list_zqdk_0", com.lorsario.android.R.layout.item_work_list_zqdk);
      sKeys.put("layout/item_work_other_other_0", com.lorsario.android.R.layout.item_work_other_other);
      sKeys.put("layout/item_work_strategy_0", com.lorsario.android.R.layout.item_work_strategy);
      sKeys.put("layout/item_work_vp_first_0", com.lorsario.android.R.layout.item_work_vp_first);
      sKeys.put("layout/layout_banner_content_0", com.lorsario.android.R.layout.layout_banner_content);
      sKeys.put("layout/layout_toolbar_0", com.lorsario.android.R.layout.layout_toolbar);
      sKeys.put("layout/title_bar_0", com.lorsario.android.R.layout.title_bar);
      // Last put. With it the map holds the same 228 tags that the helper cases compare against
      // and the same resource ids that INTERNAL_LAYOUT_ID_LOOKUP holds as keys, so each registered
      // layout can be found both from its tag and from its id.
      sKeys.put("layout/item_task_record_0", com.lorsario.android.R.layout.item_task_record);
    }
  }
}
