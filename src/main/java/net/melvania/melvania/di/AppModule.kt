/*
 * Dagger module that exposes the current Activity as BaseActivity and binds each repository
 * interface to an implementation built on Client.getInstance(). Its providers are unscoped, so
 * each injection creates a new repository object.
 */
package net.melvania.melvania.di

import android.app.Activity

import dagger.Module
import dagger.Provides

import net.melvania.melvania.data.repo.account.AccountApiImpl
import net.melvania.melvania.data.repo.account.AccountRepo
import net.melvania.melvania.data.repo.forum.ForumRepo
import net.melvania.melvania.data.repo.forum.ForumRepoApiImpl
import net.melvania.melvania.data.repo.login.LoginRepo
import net.melvania.melvania.data.repo.login.LoginRepoApiImpl
import net.melvania.melvania.data.repo.nav.NavApiImpl
import net.melvania.melvania.data.repo.nav.NavRepo
import net.melvania.melvania.data.source.network.Client
import net.melvania.melvania.util.BaseActivity

@Module
object AppModule {

    /**
     * Needs an Activity binding in the component, and injection fails with IllegalStateException
     * if that activity does not extend BaseActivity.
     */
    @Provides
    fun provideBaseActivity(activity: Activity): BaseActivity =
            if (activity is BaseActivity) activity
            else throw IllegalStateException("Every Activity is expected to extend BaseActivity")

    /**
     * This and the providers below expose only the interface type, so an implementation can be
     * swapped by editing just this module.
     */
    @Provides
    fun provideForumRepo(): ForumRepo = ForumRepoApiImpl(Client.getInstance())

    @Provides
    fun provideNavRepo(): NavRepo = NavApiImpl(Client.getInstance())

    @Provides
    fun provideLoginRepo(): LoginRepo = LoginRepoApiImpl(Client.getInstance())

    @Provides
    fun provideAccountRepo(): AccountRepo = AccountApiImpl(Client.getInstance())
}
