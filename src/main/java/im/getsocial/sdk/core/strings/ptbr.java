/*
 * Supplies Brazilian Portuguese interface text by having the constructor assign a translated
 * string to each inherited LanguageStrings field it sets. The class declares no fields or methods
 * of its own, so creating one instance is all it takes to get a filled-in set of strings.
 */
package im.getsocial.sdk.core.strings;

public class ptbr extends LanguageStrings {

    /**
     * Each assignment writes to a field declared in LanguageStrings. Any field that is not
     * assigned here keeps whatever value LanguageStrings gives it.
     */
    public ptbr() {
        PostButton = "Publicar";
        SendButton = "Enviar";
        SaveButton = "Salvar";

        ConnectionLostTitle = "Conexão perdida";
        ConnectionLostMessage = "Ops! Parece que você perdeu sua conexão com a Internet. Por favor, reconecte.";
        NoInternetConnection = "Sem conexão com a Internet";
        LeaveButton = "Sair";

        CopyContentTitle = "Opções da Mensagem";

        PullDownToRefresh = "Puxe para baixo para atualizar";
        PullUpToLoadMore = "Puxe para cima para carregar mais";
        ReleaseToRefresh = "Solte para atualizar";
        ReleaseToLoadMore = "Solte para carregar mais";


        ErrorAlertMessage = "Ocorreu um erro. Por favor, tente outra vez!";

        InviteFriends = "Convide amigos";
        NoFriendsPlaceholderTitle = "Conecte-se com amigos";
        NoFriendsPlaceholderMessage = "Desfrute da experiência social completa e convide seus amigos";

        //Timestamps
        TimestampJustNow = "agora mesmo";
        // The %1.0f specifiers need a floating-point argument and round it to no decimals, so 5.4
        // gives "5s" and 5.6 gives "6s". An integer argument would throw an
        // IllegalFormatConversionException.
        TimestampSeconds = "%1.0fs";
        TimestampMinutes = "%1.0fm";
        TimestampHours = "%1.0fh";
        TimestampDays = "%1.0fd";
        // Weeks use a capital S so they stay distinct from the lowercase s used for seconds.
        TimestampWeeks = "%1.0fS";
        TimestampYesterday = "Ontem";

        //Activity
        ActivityTitle = "Atividade";
        ActivityPostPlaceholder = "E aí?";
        ActivityAllNoActivitiesPlaceholderTitle = "Nenhuma atividade";
        ActivityAllNoActivitiesPlaceholderMessage = "Ainda não há atividades aqui. Por que você não começa alguma coisa?";
        // This plural text and the singular one on the next line both take an integer through %d,
        // so 3 gives "3 novas atividades".
        ActivityMoreActivityButton = "%d novas atividades";
        ActivityOneMoreActivityButton = "%d nova atividade";
        ViewCommentsLink = "comentários";
        ViewCommentLink = "comentário";

        //Comments
        CommentsTitle = "Comentários";
        CommentsPostPlaceholder = "Fazer um comentário";
        CommentsMoreCommentsButton = "Ver comentários mais antigos";

        //Likes
        LikesTitle = "%d curtidas";
        ViewLikesLink = "curtidas";
        ViewLikeLink = "curtir";

        //Profile
        ProfileSendChatMessageButton = "Iniciar chat";

        //Notification

        NotificationTitle = "Notificações";
        // The bracketed uppercase token is plain text inside the literal, not a Java format
        // specifier. The double asterisks around it belong to the string.
        NotificationCommentedOnActivity = "**[OTHER_USER_DISPLAY_NAME]** comentou sua atividade. Diga algo também...";
        NotificationLikedActivity = "**[OTHER_USER_DISPLAY_NAME]** curtiu sua atividade. UHUL!";
        NotificationLikedComment = "**[OTHER_USER_DISPLAY_NAME]** curtiu seu comentário. Bom trabalho.";
        NotificationFollowUser = "**[OTHER_USER_DISPLAY_NAME]** está seguindo você. Como você é popular!";
        NotificationPlaceholderTitle= "Nenhuma notificação?";
        NotificationPlaceholderMessage = "Ninguém curtiu ou comentou sua atividade ainda. Então coloque a mão na massa e faça alguma coisa!";
        NotificationPlaceholderButton = "Atividade da publicação";


        //Chat
        ChatListTitle = "Chat";
        ChatListPlaceholderTitle = "Olá!";
        ChatListPlaceholderMessage = "Você não tem nenhum chat. Vá em frente e socialize!";
        ChatListInviteFriendsPlaceholderMessage = "Convide amigos para iniciar um chat!";
        ChatInputFieldPlaceholder = "Diga alguma coisa!";
        ChatListBlockUser = "Bloquear";
        // This is lowercase, unlike TimestampYesterday, so the two fields hold different text for
        // the same word.
        ChatViewTimestampYesterday = "ontem";
        ChatViewMessageFailure = "Não foi possível entregar sua mensagem. Por favor, tente novamente mais tarde.";
        ChatLogInFailure = "O chat está indisponível no momento";
        ChatListCreateGroup = "Criar um novo grupo";
        GroupChatCreateNoFollowingsAlertMessage = "É necessário seguir alguns usuários para criar um chat em grupo.";
        GroupChatRemoveUser = "Remover";
        GroupChatAddParticipants = "Adicionar participantes";
        GroupNameHint = "Insira o nome do grupo";
        CreateGroupTitle = "Criar Grupo";
        EditGroupTitle = "Editar Grupo";
        GroupChatNoName = "Por favor, digite um nome para o grupo";
        GroupChatNoParticipants = "O grupo precisa ter pelo menos 2 participantes";
        ChatUploadImageFail = "Não foi possível enviar. Toque para tentar novamente.";
        ChatListImageText = "Imagem";
        ChatMessageUpdateGame = "Seu amigo precisa atualizar o app para conversar.";
        ChatMessageUpdateYou = "Atualize o app para começar a conversar!";
        NewChatToolTip = "Comece a conversar!";

        //Invite
        CopyLink = "Copiar Link";
        // The bracketed tokens are literal text with no % specifiers, so String.format would leave
        // them unchanged.
        InviteByMessageMessage = "Junte-se a mim no [APP_NAME], é sensacional! [APP_INVITE_URL]";
        InviteByEmailSubject = "Junte-se a mim no [APP_NAME]";

        //Presence
        PresenceOnline = "Online";
        PresenceOffline = "Offline";

        // The escapes put a warning sign and an emoji variation selector in front of the message.
        UnsupportedMessageType = "\u26a0\ufe0f Por favor, atualize o app para ver esta mensagem.";
    }
}
