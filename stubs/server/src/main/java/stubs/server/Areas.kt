/*
 * Builds a new instance of each listed area, passing the server to those whose constructors take
 * it, so each call starts every area with empty state.
 */
package stubs.server

/**
 * The one place where the server's areas are listed: a new area of the app adds its class here.
 */
object Areas {
    fun create(server: StubServer): List<Area> = listOf(
        ReporterArea(),
        AuthArea(server), FaqArea(), RegionArea(), BannerArea(server),
        ProfileArea(server), RobotArea(server),
        PensionArea(), DepartmentsArea(),
        DisclaimerArea(server), StoriesArea(), ServicesArea(server), SideAuthArea(server), AddressArea(), AttestationArea(),
        EsiaLoginArea(server), RecoveryArea(server), DeviceSessionArea(server),
        PaymentArea(server), FeedArea(server),
        DocumentsArea(server), AccountArea(server),
        LkSettingsArea(server),
        PaymentHistoryArea(server),
        WalletArea(),
        QrArea(server), CitizenshipArea(),
        FeedDetailsArea(server),
        ProfileSettingsArea(server),
        StatePostArea(server),
        UserDataArea(server),
        FinOrganizationsArea(server),
        NotificationSettingsArea(server),
        InterdepartmentalArea(server),
        SignInSettingsArea(server),
        RegistrationArea(server),
        FineNoticesArea(server),
        IncomeArea(server),
        ScannerArea(),
        BenefitsArea(server),
        EducationArea(server),
    )
}
