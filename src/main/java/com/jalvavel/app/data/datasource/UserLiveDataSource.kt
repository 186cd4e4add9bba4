/*
 * Exposes the app's remote user, content, support, notification, quiz and subscription calls
 * through the UserRepository interface by forwarding each one to AuthenticationService. Every
 * override passes its request, if it has one, unchanged to a single service method and runs that
 * call inside execute, which comes from BaseDataSource. No state is kept here beyond the injected
 * service, so the methods can be called in any order. Each return type is inferred from execute,
 * so a change to execute's signature changes the result type of every method here, and each must
 * still match the declaration in UserRepository.
 */
package com.jalvavel.app.data.datasource

import com.jalvavel.app.data.model.request.AddSupportTicketRequest
import com.jalvavel.app.data.model.request.ChapterRequest
import com.jalvavel.app.data.model.request.CreatePinRequest
import com.jalvavel.app.data.model.request.DeleteSupportTicketRequest
import com.jalvavel.app.data.model.request.ForgotPinRequest
import com.jalvavel.app.data.model.request.GradeRequest
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.data.model.request.InAppPurchaseRequest
import com.jalvavel.app.data.model.request.LeaderBoardRequest
import com.jalvavel.app.data.model.request.LoginRequest
import com.jalvavel.app.data.model.request.LoginWithPhoneRequest
import com.jalvavel.app.data.model.request.ProfileRequest
import com.jalvavel.app.data.model.request.QuizResultSubmitRequest
import com.jalvavel.app.data.model.request.RecommendedVideoRequest
import com.jalvavel.app.data.model.request.SchoolRequest
import com.jalvavel.app.data.model.request.SearchRequest
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.data.model.request.SubjectRequest
import com.jalvavel.app.data.model.request.UpdateLanguageRequest
import com.jalvavel.app.data.model.request.UpdateNotificationReadRequest
import com.jalvavel.app.data.model.request.UpdateVideoProgressRequest
import com.jalvavel.app.data.model.request.VerifyOTPRequest
import com.jalvavel.app.data.repository.UserRepository
import com.jalvavel.app.data.service.AuthenticationService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserLiveDataSource @Inject constructor(
    private val authenticationService: AuthenticationService
) : BaseDataSource(), UserRepository {

    /**
     * Like every method below, the body is only the service call passed as a block to execute, so
     * execute decides when that call runs and what is returned to the caller.
     */
    override suspend fun signUp(signupRequest: SignupRequest) = execute {
        authenticationService.signup(signupRequest)
    }

    override suspend fun verifyOTP(verifyOTPRequest: VerifyOTPRequest) = execute {
        authenticationService.verifyOTP(verifyOTPRequest)
    }

    /**
     * Resending the code takes the same SignupRequest type as signUp, not a separate request type.
     */
    override suspend fun resendOTP(signupRequest: SignupRequest) = execute {
        authenticationService.resendOTP(signupRequest)
    }

    override suspend fun addProfile(profileRequest: ProfileRequest) = execute {
        authenticationService.addProfile(profileRequest)
    }

    /**
     * Calls without a request object, such as this one, pass nothing to the service.
     */
    override suspend fun getBoards() = execute {
        authenticationService.getBoardsList()
    }

    override suspend fun getGrades(gradeRequest: GradeRequest) = execute {
        authenticationService.getGradesList(gradeRequest)
    }

    override suspend fun getSchools(schoolRequest: SchoolRequest) = execute {
        authenticationService.getSchools(schoolRequest)
    }

    override suspend fun getHomePageData(homePageRequest: HomePageRequest) = execute {
        authenticationService.getHomePageData(homePageRequest)
    }

    override suspend fun addSupportTicket(supportTicketRequest: AddSupportTicketRequest) = execute {
        authenticationService.addSupportTicket(supportTicketRequest)
    }

    override suspend fun getSupportTicketList(homePageRequest: HomePageRequest) = execute {
        authenticationService.getSupportTicketList(homePageRequest)
    }

    override suspend fun getSearchData(searchRequest: SearchRequest) = execute {
        authenticationService.getSearchData(searchRequest)
    }

    override suspend fun getChapterData(chapterRequest: ChapterRequest) = execute {
        authenticationService.getChapterData(chapterRequest)
    }

    override suspend fun getSubjectData(subjectRequest: SubjectRequest) = execute {
        authenticationService.getSubjectData(subjectRequest)
    }

    /**
     * The expression body continues on the next line, but execute still wraps exactly one service
     * call, as in the shorter methods.
     */
    override suspend fun updateVideoProgress(updateVideoProgressRequest: UpdateVideoProgressRequest) =
        execute {
            authenticationService.updateVideoProgress(updateVideoProgressRequest)
        }

    override suspend fun getChapterList(chapterRequest: ChapterRequest) = execute {
        authenticationService.getChapterList(chapterRequest)
    }

    /**
     * The parameter is named profileRequest, but its type is HomePageRequest, the same type used
     * for the ticket and notification lists.
     */
    override suspend fun deleteAccount(profileRequest: HomePageRequest) = execute {
        authenticationService.deleteAccount(profileRequest)
    }

    override suspend fun getLanguages() = execute {
        authenticationService.getLanguages()
    }

    override suspend fun updateLanguage(language: UpdateLanguageRequest) = execute {
        authenticationService.updateLanguage(language)
    }

    /**
     * The repository name and the service name differ here: getQuestions forwards to getQuiz with
     * the same ChapterRequest that the chapter calls use.
     */
    override suspend fun getQuestions(chapterRequest: ChapterRequest) = execute {
        authenticationService.getQuiz(chapterRequest)
    }

    override suspend fun submitQuizResponse(quizResultSubmitRequest: QuizResultSubmitRequest) =
        execute {
            authenticationService.submitQuizResponse(quizResultSubmitRequest)
        }

    /**
     * The argument is split over several lines, but it is still one service call with the request
     * passed unchanged.
     */
    override suspend fun deleteSupportTicket(deleteSupportTicketRequest: DeleteSupportTicketRequest) =
        execute {
            authenticationService.deleteSupportTicket(
                deleteSupportTicketRequest
            )
        }

    override suspend fun getSupportTicketCategories() = execute {
        authenticationService.getSupportTicketCategories()
    }

    /**
     * The notification list and the unread count both take a HomePageRequest, so callers can build
     * one request and reuse it for both.
     */
    override suspend fun getNotificationList(homePageRequest: HomePageRequest) = execute {
        authenticationService.getNotificationList(homePageRequest)
    }

    override suspend fun getUnreadNotificationCount(homePageRequest: HomePageRequest) = execute {
        authenticationService.getUnreadNotificationCount(homePageRequest)
    }

    override suspend fun updateNotificationRead(updateNotificationReadRequest: UpdateNotificationReadRequest) =
        execute {
            authenticationService.updateNotificationRead(updateNotificationReadRequest)
        }

    /**
     * The repository method is manageNotifications (plural), and it forwards to the service's
     * manageNotification (singular).
     */
    override suspend fun manageNotifications(homePageRequest: HomePageRequest) =
        execute {
            authenticationService.manageNotification(homePageRequest)
        }

    /**
     * The labels are requested with UpdateLanguageRequest, the same type that updateLanguage
     * sends.
     */
    override suspend fun getAllStaticLabels(updateLanguageRequest: UpdateLanguageRequest) =
        execute {
            authenticationService.getAllStaticLabels(updateLanguageRequest)
        }

    override suspend fun login(loginRequest: LoginRequest) =
        execute {
            authenticationService.login(loginRequest)
        }

    /**
     * Each remaining method forwards to a service method whose name differs from the repository
     * name, often with a call prefix, so a search by the repository name will not find the service
     * call.
     */
    override suspend fun createPin(createPinRequest: CreatePinRequest) =
        execute {
            authenticationService.createPin(createPinRequest)
        }

    /**
     * The purchase request is forwarded as given to callInAPPAPi.
     */
    override suspend fun inAppPurchase(inAppPurchaseRequest: InAppPurchaseRequest) =
        execute {
            authenticationService.callInAPPAPi(inAppPurchaseRequest)
        }

    /**
     * The method is called loginWithPin, but it takes a LoginWithPhoneRequest and forwards it to
     * callLoginWithPin.
     */
    override suspend fun loginWithPin(loginWithPinRequest: LoginWithPhoneRequest) =
        execute {
            authenticationService.callLoginWithPin(loginWithPinRequest)
        }


    override suspend fun leaderBoard(leaderBoardRequest: LeaderBoardRequest) =
        execute {
            authenticationService.callLeaderBoardApi(leaderBoardRequest)
        }

    /**
     * The name is used as UserRepository declares it. It takes no arguments and forwards to
     * callSubscriptionPlanAPi.
     */
    override suspend fun SubscriptionPlanApi() =
        execute {
            authenticationService.callSubscriptionPlanAPi()
        }

    override suspend fun getRecommendedVideoData(recommendedVideoRequest: RecommendedVideoRequest) =
        execute {
            authenticationService.callRecommendedVideoAPi(recommendedVideoRequest)
        }

    /**
     * Takes no arguments, so whatever this service call needs must come from AuthenticationService
     * itself.
     */
    override suspend fun appOpenCount() =
        execute {
            authenticationService.callAppOpenAPi()
        }

    override suspend fun forgotPin(forgotPinRequest: ForgotPinRequest) =
        execute {
            authenticationService.callForgotPinApi(forgotPinRequest)
        }

    /**
     * Like appOpenCount and yourScored, this takes no request object and forwards to a
     * call-prefixed service method.
     */
    override suspend fun planDetails() =
        execute {
            authenticationService.callPlanDetailsApi()
        }

    /**
     * This is the last forwarding method. It returns whatever execute produces for
     * callUserScoreApi.
     */
    override suspend fun yourScored() =
        execute {
            authenticationService.callUserScoreApi()
        }


}
