/*
 * Supplies the Ukrainian text for the SDK's user interface. It is a subclass of LanguageStrings
 * whose constructor assigns a translated string to each inherited field it lists, so building an
 * instance is all that is needed before those fields are read.
 */
package im.getsocial.sdk.core.strings;

public class uk extends LanguageStrings{
  /**
   * The superclass constructor runs before these assignments, so each value here replaces whatever
   * LanguageStrings set. Any field not listed keeps the superclass value.
   */
  public uk(){
    PostButton = "Опублікувати";
    SendButton = "Відправити";
    SaveButton = "Зберегти";
    ConnectionLostTitle = "Немає зв'язку";
    ConnectionLostMessage = "Ой! Здається, немає зв'язку з інтернетом. Будь ласка, приєднайтесь знову.";
    NoInternetConnection = "Відсутній зв'язок з інтернетом";
    LeaveButton = "Залишити";
    CopyContentTitle = "Опції повідомлень";
    PullDownToRefresh = "Потягніть, щоб оновити";
    PullUpToLoadMore = "Потягніть, щоб завантажити більше";
    ReleaseToRefresh = "Відпустіть, щоб оновити";
    ReleaseToLoadMore = "Відпустіть, щоб завантажити більше";
    ErrorAlertMessage = "Щось пішло не так. Спробуйте знову";
    InviteFriends = "Запросити друзів";
    NoFriendsPlaceholderTitle = "З'єднатись з друзями";
    NoFriendsPlaceholderMessage = "Отримайте повний соціальний досвід та запросіть своїх друзів";
    TimestampJustNow = "щойно";
    // Each timestamp pattern uses %1.0f, which formats a floating-point value with no decimals and
    // a minimum width of one. With String.format, 12.4 yields "12с" and 2.5 rounds half up to
    // "3с". An integer argument would raise IllegalFormatConversionException.
    TimestampSeconds = "%1.0fс";
    TimestampMinutes = "%1.0fхв";
    TimestampHours = "%1.0fгод";
    TimestampDays = "%1.0fд";
    TimestampWeeks = "%1.0fт";
    TimestampYesterday = "Вчора";
    ActivityTitle = "Активність";
    ActivityPostPlaceholder = "Що нового?";
    ActivityAllNoActivitiesPlaceholderTitle = "Немає активностей";
    ActivityAllNoActivitiesPlaceholderMessage = "Наразі тут немає активностей. Чому б не додати декілька?";
    // %d needs an integral argument, so formatting 3 gives "3 нових активностей". The singular
    // variant on the next line also contains %d and needs a count as well, so 1 gives "1 нова
    // активність".
    ActivityMoreActivityButton = "%d нових активностей";
    ActivityOneMoreActivityButton = "%d нова активність";
    ViewCommentsLink = "коментарі";
    ViewCommentLink = "коментар";
    CommentsTitle = "Коментарі";
    CommentsPostPlaceholder = "Залишити коментар";
    CommentsMoreCommentsButton = "Завантажити попередні коментарі";
    // This pattern also takes an integer, so formatting 7 gives "7 лайків".
    LikesTitle = "%d лайків";
    ViewLikesLink = "лайків";
    ViewLikeLink = "лайк";
    ProfileSendChatMessageButton = "Почати чат";
    NotificationTitle = "Сповіщення";
    // Each notification sentence keeps the same Latin-script token [OTHER_USER_DISPLAY_NAME],
    // wrapped in double asterisks, inside the Ukrainian text.
    NotificationCommentedOnActivity = "**[OTHER_USER_DISPLAY_NAME]** залишив коментар до Вашої активності, напишіть щось у відповідь...";
    NotificationLikedActivity = "**[OTHER_USER_DISPLAY_NAME]** сподобалась Ваша активність!";
    NotificationLikedComment = "**[OTHER_USER_DISPLAY_NAME]** сподобався Ваш коментар!";
    NotificationFollowUser = "**[OTHER_USER_DISPLAY_NAME]** підписався на Вас!";
    NotificationPlaceholderTitle = "Немає сповіщень?";
    NotificationPlaceholderMessage = "Поки що, ніхто не лайкнув і не прокоментував Вашу активність. Опублікуйте щось!";
    NotificationPlaceholderButton = "Опублікувати активність";
    ChatListTitle = "Чат";
    ChatListPlaceholderTitle = "Привіт!";
    ChatListPlaceholderMessage = "У вас немає чатів. Вперед, ставайте соціальнішими!";
    ChatListInviteFriendsPlaceholderMessage = "Запросіть друзів, щоб почати спілкування";
    ChatInputFieldPlaceholder = "Скажіть що-небудь";
    ChatListBlockUser = "Блокувати";
    // This chat-view "yesterday" is a separate field from TimestampYesterday and is lowercase,
    // while that one is capitalized.
    ChatViewTimestampYesterday = "вчора";
    ChatViewMessageFailure = "Ваше повідомлення не може бути відправлено. Будь ласка, спробуйте ще раз пізніше";
    ChatLogInFailure = "Чат не доступний на даний момент";
    ChatListCreateGroup = "Створити нову групу";
    GroupChatCreateNoFollowingsAlertMessage = "Ви маєте підписатись на декількох користувачів, щоб створити груповий чат";
    GroupChatRemoveUser = "Видалити";
    GroupChatAddParticipants = "Додати учасників";
    GroupNameHint = "Введіть ім'я групи";
    CreateGroupTitle = "Створити групу";
    EditGroupTitle = "Редагувати групу";
    GroupChatNoName = "Будь ласка, введіть ім'я групи";
    GroupChatNoParticipants = "Для групи потрібно мінімум 2 учасників";
    ChatUploadImageFail = "Не вдалося відправити. Натисніть, щоб спробувати знову";
    ChatListImageText = "Зображення";
    ChatMessageUpdateGame = "Ваш друг має оновити додаток, щоб спілкуватись";
    ChatMessageUpdateYou = "Оновіть додаток, щоб почати спілкування";
    NewChatToolTip = "Почати спілкування";
    CopyLink = "Скопіювати лінк";
    // The invite message carries two tokens, [APP_NAME] and [APP_INVITE_URL]. The email subject on
    // the next line carries only [APP_NAME].
    InviteByMessageMessage = "Доєднуйся до мене в [APP_NAME], тут цікаво! [APP_INVITE_URL]";
    InviteByEmailSubject = "Доєднуйся до мене в [APP_NAME]";
    PresenceOnline = "Онлайн";
    PresenceOffline = "Офлайн";
    UnsupportedMessageType = "⚠️ Будь ласка, встановіть оновлення, щоб побачити це повідомлення.";
    // The three report labels share the same leading verb and differ only in the stated reason.
    // The next two strings are the acknowledgement shown with them.
    ReportAsOffensive = "Пожалітись на образливу поведінку";
    ReportAsSpam = "Пожалітись на спам";
    ReportAsInappropriate = "Пожалітись на невідповідну поведінку";
    ReportNotificationTitle = "Дякуємо!";
    ReportNotificationText = "Ми спробуємо якнайшвидше врегулювати контент, на який Ви пожалілись";
  }
}
