/*
 * Localisation finds a language as a subclass named by its code in this package. It builds that
 * subclass through a public no-argument constructor, which runs this constructor first and then
 * overwrites its own keys. The field names are the keys, so renaming a field breaks every lookup
 * by that name. Lookups use getField, which finds only public fields.
 */
package im.getsocial.sdk.core.strings;

/**
 * The SDK's strings in English, and the keys of every language: a language is a subclass that
 * assigns its own values in its constructor, keeping the English for any key it leaves out.
 */
public class LanguageStrings {
  /**
   * UserRow looks up "PresenceOnline" and "PresenceOffline" by these exact names.
   */
  public String PostButton, SendButton, SaveButton;
  public String ConnectionLostTitle, ConnectionLostMessage, NoInternetConnection, LeaveButton, CopyContentTitle;
  public String PullDownToRefresh, PullUpToLoadMore, ReleaseToRefresh, ReleaseToLoadMore, ErrorAlertMessage;
  public String InviteFriends, NoFriendsPlaceholderTitle, NoFriendsPlaceholderMessage;
  public String TimestampJustNow, TimestampSeconds, TimestampMinutes, TimestampHours, TimestampDays, TimestampWeeks, TimestampYesterday;
  public String ActivityTitle, ActivityPostPlaceholder, ActivityAllNoActivitiesPlaceholderTitle, ActivityAllNoActivitiesPlaceholderMessage;
  public String ActivityMoreActivityButton, ActivityOneMoreActivityButton, ViewCommentsLink, ViewCommentLink;
  public String CommentsTitle, CommentsPostPlaceholder, CommentsMoreCommentsButton, LikesTitle, ViewLikesLink, ViewLikeLink;
  public String ProfileSendChatMessageButton;
  public String NotificationTitle, NotificationCommentedOnActivity, NotificationLikedActivity, NotificationLikedComment, NotificationFollowUser;
  public String NotificationPlaceholderTitle, NotificationPlaceholderMessage, NotificationPlaceholderButton;
  public String ChatListTitle, ChatListPlaceholderTitle, ChatListPlaceholderMessage, ChatListInviteFriendsPlaceholderMessage;
  public String ChatInputFieldPlaceholder, ChatListBlockUser, ChatViewTimestampYesterday, ChatViewMessageFailure, ChatLogInFailure;
  public String ChatListCreateGroup, GroupChatCreateNoFollowingsAlertMessage, GroupChatRemoveUser, GroupChatAddParticipants;
  public String GroupNameHint, CreateGroupTitle, EditGroupTitle, GroupChatNoName, GroupChatNoParticipants;
  public String ChatUploadImageFail, ChatListImageText, ChatMessageUpdateGame, ChatMessageUpdateYou, NewChatToolTip;
  public String CopyLink, InviteByMessageMessage, InviteByEmailSubject, PresenceOnline, PresenceOffline, UnsupportedMessageType;
  public String ReportAsOffensive, ReportAsSpam, ReportAsInappropriate, ReportNotificationTitle, ReportNotificationText;

  /**
   * Fills every key with English, so a language subclass that sets only some keys still leaves no
   * key null.
   */
  public LanguageStrings() {
    PostButton = "Post";
    SendButton = "Send";
    SaveButton = "Save";
    ConnectionLostTitle = "Connection lost";
    ConnectionLostMessage = "Oops! It looks like you lost your Internet connection. Please reconnect.";
    NoInternetConnection = "No Internet connection";
    LeaveButton = "Leave";
    CopyContentTitle = "Message options";
    PullDownToRefresh = "Pull down to refresh";
    PullUpToLoadMore = "Pull up to load more";
    ReleaseToRefresh = "Release to refresh";
    ReleaseToLoadMore = "Release to load more";
    ErrorAlertMessage = "Something went wrong. Please try again!";
    InviteFriends = "Invite friends";
    NoFriendsPlaceholderTitle = "Connect with friends";
    NoFriendsPlaceholderMessage = "Get the full social experience and invite your friends";
    TimestampJustNow = "just now";
    // "%1.0f" prints a number with no decimals: 5.0 gives "5s" and 4.6 gives "5s".
    TimestampSeconds = "%1.0fs";
    TimestampMinutes = "%1.0fm";
    TimestampHours = "%1.0fh";
    TimestampDays = "%1.0fd";
    TimestampWeeks = "%1.0fw";
    TimestampYesterday = "Yesterday";
    ActivityTitle = "Activity";
    ActivityPostPlaceholder = "What's up?";
    ActivityAllNoActivitiesPlaceholderTitle = "No activities";
    ActivityAllNoActivitiesPlaceholderMessage = "There are no activities here yet. Why not start something?";
    // "%d" takes a whole number, so 3 gives "3 new activities".
    ActivityMoreActivityButton = "%d new activities";
    ActivityOneMoreActivityButton = "%d new activity";
    ViewCommentsLink = "comments";
    ViewCommentLink = "comment";
    CommentsTitle = "Comments";
    CommentsPostPlaceholder = "Leave a comment";
    CommentsMoreCommentsButton = "Load earlier comments";
    LikesTitle = "%d likes";
    ViewLikesLink = "likes";
    ViewLikeLink = "like";
    ProfileSendChatMessageButton = "Start chat";
    NotificationTitle = "Notifications";
    // The bracketed token and the double asterisks stay in the text as written; nothing here
    // replaces them.
    NotificationCommentedOnActivity = "**[OTHER_USER_DISPLAY_NAME]** commented on your activity. Say something back...";
    NotificationLikedActivity = "**[OTHER_USER_DISPLAY_NAME]** liked your activity!";
    NotificationLikedComment = "**[OTHER_USER_DISPLAY_NAME]** liked your comment!";
    NotificationFollowUser = "**[OTHER_USER_DISPLAY_NAME]** is following you!";
    NotificationPlaceholderTitle = "No notifications?";
    NotificationPlaceholderMessage = "Nobody has liked or commented on your activity yet. Go and post something!";
    NotificationPlaceholderButton = "Post an activity";
    ChatListTitle = "Chat";
    ChatListPlaceholderTitle = "Hello!";
    ChatListPlaceholderMessage = "You have no chats. Go ahead and get social!";
    ChatListInviteFriendsPlaceholderMessage = "Invite friends to start chatting!";
    ChatInputFieldPlaceholder = "Say something!";
    ChatListBlockUser = "Block";
    ChatViewTimestampYesterday = "yesterday";
    ChatViewMessageFailure = "Your message could not be delivered. Please try again later.";
    ChatLogInFailure = "Chat is not available at the moment";
    ChatListCreateGroup = "Create a new group";
    GroupChatCreateNoFollowingsAlertMessage = "You need to follow some users to create a group chat.";
    GroupChatRemoveUser = "Remove";
    GroupChatAddParticipants = "Add participants";
    GroupNameHint = "Enter the group name";
    CreateGroupTitle = "Create Group";
    EditGroupTitle = "Edit Group";
    GroupChatNoName = "Please enter a name for the group";
    GroupChatNoParticipants = "A group needs at least 2 participants";
    ChatUploadImageFail = "Could not send. Tap to try again.";
    ChatListImageText = "Image";
    ChatMessageUpdateGame = "Your friend needs to update the app to chat.";
    ChatMessageUpdateYou = "Update the app to start chatting!";
    NewChatToolTip = "Start chatting!";
    CopyLink = "Copy Link";
    // [APP_NAME] and [APP_INVITE_URL] are likewise left in as written.
    InviteByMessageMessage = "Join me in [APP_NAME], it's awesome! [APP_INVITE_URL]";
    InviteByEmailSubject = "Join me in [APP_NAME]";
    PresenceOnline = "Online";
    PresenceOffline = "Offline";
    // The escapes put non-ASCII characters before the text while the source stays ASCII.
    UnsupportedMessageType = "\u26a0\ufe0f Please update the app to see this message.";
    ReportAsOffensive = "Report as offensive";
    ReportAsSpam = "Report as spam";
    ReportAsInappropriate = "Report as inappropriate";
    ReportNotificationTitle = "Thank you!";
    ReportNotificationText = "We will review the content you reported as soon as possible";
  }
}
